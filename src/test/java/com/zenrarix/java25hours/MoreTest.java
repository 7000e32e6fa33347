/*
 * Drives the drawer's extra items, the header and toolbar buttons, the back button and
 * MainActivity's start-up services. Results are checked through the intent started next, the
 * latest dialog or toast, the database file, or the log.
 */
package com.zenrarix.java25hours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.messaging.FirebaseMessaging;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.topics.KeyComparator;
import app.topics.LinkClickListener;

/** More apps, tutorial, rate us, ask us, social icons, exit, update, ads, consent. */
public class MoreTest extends AppTestBase {

    private String nextStartedAddress() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next
        // recorded intent.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void moreAppsShowsAllCardsInKeyOrderAndOpensStorePage() {
        start();
        select(100);
        // LoadingTest finds three crossMarketing values, yet only two cards are shown here, Python
        // before Kotlin.
        assertEquals(2, activity.contentLayout.getChildCount());
        LinearLayout python = (LinearLayout) content(0);
        assertEquals("Learn Python", ((TextView) python.getChildAt(1)).getText().toString());
        assertEquals("Learn Kotlin", ((TextView) ((LinearLayout) content(1)).getChildAt(1)).getText().toString());
        // Both the icon, child 0, and the title, child 1, of a card open the store page for its
        // package.
        python.getChildAt(0).performClick();
        assertEquals("market://details?id=com.exampledev.python", nextStartedAddress());
        ((LinearLayout) content(1)).getChildAt(1).performClick();
        assertEquals("market://details?id=com.exampledev.kotlin", nextStartedAddress());
        // Called directly with a null view, the listener gives the same store address.
        new LinkClickListener(activity, "com.exampledev.kotlin").onClick(null);
        assertEquals("market://details?id=com.exampledev.kotlin", nextStartedAddress());
    }

    @Test
    public void keyComparatorOrdersByNumberThenText() {
        // "all2" against "all10" compares 2 with 10. "all" counts as 0 against 1. "all1" and
        // "ios1" tie at 1 and fall back to text order.
        assertTrue(KeyComparator.INSTANCE.compare("all2", "all10") < 0);
        assertTrue(KeyComparator.INSTANCE.compare("all", "ios1") < 0);
        assertTrue(KeyComparator.INSTANCE.compare("all1", "ios1") < 0);
    }

    @Test
    public void linkToAnotherDeveloperOpensNothing() {
        start();
        // With a full web address as its value, the listener starts nothing, so the next started
        // intent is null.
        new LinkClickListener(activity, "https://apps.example.com/swift").onClick(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tutorialShowsHintOrLetsUserSeeAlone() {
        start();
        select(100);
        select(101);
        assertTrue(activity.howToUseDialog.isShowing());
        // The positive button saves "first_time", opens topic 1 and puts a HintView on top of the
        // window's decor view.
        click(activity.howToUseDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(prefs().getBoolean("first_time", false));
        assertEquals(1, activity.selectedItemId);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof g.a.a.a.HintView);

        // Clearing the preferences removes "first_time" again, so the negative button's write can
        // be checked on its own.
        prefs().edit().clear().commit();
        activity.howToUseDialog.show();
        click(activity.howToUseDialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(prefs().getBoolean("first_time", false));
        assertFalse(activity.howToUseDialog.isShowing());
    }

    @Test
    public void rateUsOkOpensThisAppsStorePage() {
        start();
        activity.findViewById(R.id.RateUs).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate us", shadowOf(dialog).getTitle().toString());
        // Positive opens the store page of this app's own package.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.zenrarix.java25hours", nextStartedAddress());
    }

    @Test
    public void askUsSendsQuestionAndRefusesEmptyOne() throws Exception {
        start();
        activity.findViewById(R.id.AskUs).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Sending with an empty field shows a toast and adds nothing to UserQueries.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Please write your question first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, document().getJSONObject("UserQueries").length());

        activity.findViewById(R.id.AskUs).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(" What is a record? ");
        // The spaces around the question are trimmed before saving.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The entry sits under a generated push key, so the test takes the first key it finds.
        String key = document().getJSONObject("UserQueries").keys().next();
        assertEquals("What is a record?", document().getJSONObject("UserQueries").getString(key));
    }

    @Test
    public void socialIconsOpenPagesFromSocialSources() {
        start();
        View header = activity.navigationView.getHeaderView(0);
        // The Facebook address uses the middle part of socialSources, "ExampleDevPage".
        header.findViewById(R.id.fbicon).performClick();
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/ExampleDevPage", nextStartedAddress());
        header.findViewById(R.id.instaicon).performClick();
        Intent insta = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://instagram.com/_u/exampledev.java", insta.getDataString());
        assertEquals("com.instagram.android", insta.getPackage());
        header.findViewById(R.id.linkedicon).performClick();
        assertEquals("linkedin://in/exampledev", nextStartedAddress());

        // Without socialSources, the fixed name "ExampleDev" is used.
        activity.socialSources = null;
        header.findViewById(R.id.linkedicon).performClick();
        assertEquals("linkedin://in/ExampleDev", nextStartedAddress());
    }

    @Test
    public void exitDialogClosesRatesOrExits() {
        start();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Negative only dismisses. Neutral, pressed afterwards on the same dialog, opens the store
        // page without finishing. Positive finishes the activity through ExitConfirmListener.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertEquals("market://details?id=com.zenrarix.java25hours", nextStartedAddress());
        assertFalse(activity.isFinishing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void availableUpdateStartsUpdateFlowOnResume() {
        start();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        // The FakeAppUpdateManager reports version 2 as available. Swapping it in before pause and
        // resume makes the check on resume use it.
        updates.setUpdateAvailable(2);
        activity.appUpdateManager = updates;
        controller.pause().resume();
        idle();
        assertTrue(updates.isImmediateFlowVisible());
    }

    @Test
    public void resultOnReturnCompletesDownloadedUpdate() throws Exception {
        start();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        updates.setUpdateAvailable(2);
        // The FakeAppUpdateManager is walked through a flexible update until its download
        // completes, and only then handed to the activity.
        updates.startUpdateFlowForResult(updates.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, activity, 12312);
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        activity.appUpdateManager = updates;

        // A cancelled result with the same request code shows no toast; only RESULT_OK leads to
        // UpdateResultListener's "App updated".
        activity.onActivityResult(12312, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.onActivityResult(12312, Activity.RESULT_OK, null);
        idle();
        assertEquals("App updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adIsShownOnTopicPickWhenVersionRuleSaysSo() throws Exception {
        // The node is set before start() so the app reads version 10. The anonymous StartAppAd
        // counts showAd calls and still shows the ad.
        setNode("appRefreshEventVersion", 10);
        start();
        int[] shown = {0};
        activity.startAppAd = new StartAppAd(activity) {
            @Override
            public boolean showAd(AdDisplayListener listener) {
                shown[0]++;
                return super.showAd(listener);
            }
        };
        // With that version, picking topic 3 shows no ad, and then picking topic 2 shows one.
        select(3);
        assertEquals(0, shown[0]);
        select(2);
        assertEquals(1, shown[0]);
    }

    @Test
    public void consentIsAnsweredAtStartAndNotificationsSubscribed() {
        start();
        // Status 1 is the value saved through ConsentState. Each log check takes the first entry
        // under its tag.
        assertEquals(1, prefs().getInt("consentStatus", -1));
        assertTrue(FirebaseMessaging.topics.contains("notifications"));
        assertTrue(ShadowLog.getLogsForTag("FcmSubscribeListener").get(0).msg.startsWith("Subscribed"));
        assertEquals("Consent status 1", ShadowLog.getLogsForTag("ConsentListener").get(0).msg);
    }
}
