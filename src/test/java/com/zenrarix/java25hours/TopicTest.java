/*
 * Drives the main activity's topic screen under Robolectric and checks each kind of entry by the
 * views it builds and by what clicking those views does. Each test calls start() first. Tests
 * reach other topics with select(n): in the data these tests expect, topic 2 is a web page and
 * topic 3 is a quiz. Results are read through Robolectric shadows (spoken text, started intents,
 * dialog text, web view loads, toasts) or from saved state: the database document and shared
 * preferences. A change to the order of the app's views or to its row layout breaks the
 * index-based lookups used here.
 */
package com.zenrarix.java25hours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The topic screen and what its entries do. */
public class TopicTest extends AppTestBase {

    /**
     * Picks one child of a row entry. content(row) must be a ViewGroup and the child must be a
     * Button, or the casts throw. On the first topic, row 1 holds Sound ON, the sound-off button
     * and copy/share at indexes 0 to 2, and row 4 holds Show output.
     */
    private Button button(int row, int index) {
        return (Button) ((ViewGroup) content(row)).getChildAt(index);
    }

    /**
     * Shares go through a chooser, so the intent the app built is read back from the chooser's
     * EXTRA_INTENT once the action has been checked.
     */
    private Intent sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void topicBuildsEntryViewsInVersionOrder() {
        start();
        // The first topic gives nine views, one per entry in version order: text, the sound and
        // share row, a title button, code, the output row, an image, a view not checked here, and
        // two link entries.
        assertEquals(9, activity.contentLayout.getChildCount());
        assertTrue(content(0) instanceof TextView);
        assertEquals("Sound ON \uD83D\uDD0A", button(1, 0).getText().toString());
        assertEquals("Your first program", ((Button) content(2)).getText().toString());
        assertTrue(((TextView) content(3)).getText().toString().startsWith("class Hello {"));
        assertEquals(" Show output \uD83D\uDC68\u200D\uD83D\uDCBB", button(4, 0).getText().toString());
        assertTrue(content(5) instanceof ImageView);
        // Link entries keep their address in the view tag, which linkEntriesOpenTheirTags later
        // opens.
        assertEquals("https://docs.oracle.com/javase/tutorial/", content(7).getTag());
        assertEquals("Learn more on dev.java", ((TextView) content(8)).getText().toString());
    }

    @Test
    public void versionComparatorOrdersByNumberBeforeUnderscore() {
        // The numbers are compared, not the strings: 10 against 2 gives a positive result, whereas
        // a plain string compare would put "10_text" first because '1' sorts before '2'.
        assertTrue(app.topics.VersionComparator.INSTANCE.compare("10_text", "2_code") > 0);
        // Equal numbers give 0, whatever follows the underscore.
        assertEquals(0, app.topics.VersionComparator.INSTANCE.compare("3_img", "3_linktxt"));
    }

    @Test
    public void soundOnSpeaksTextWithoutEmojiAndSoundOffStops() {
        start();
        ShadowTextToSpeech speech = shadowOf(activity.tts);
        button(1, 0).performClick();
        // The shadow records what was spoken: the first topic's text with its emoji stripped.
        assertEquals("Java is a general-purpose programming language. A Java program is made of classes, and it starts from a method called main. ",
                speech.getLastSpokenText());
        button(1, 1).performClick();
        // Sound OFF leaves an empty last-spoken text with QUEUE_FLUSH, so it replaces whatever is
        // still queued rather than adding to it.
        assertEquals("", speech.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());
    }

    @Test
    public void showOutputCompilesThenShowsBodyAndOutput() {
        start();
        button(4, 0).performClick();
        // The dialog opens at once with a fixed message; the result appears only after time passes
        // on the main looper.
        assertTrue(activity.compileDialog.isShowing());
        assertEquals("Compiling...", shadowOf(activity.compileDialog).getMessage().toString());
        // later(2500) moves the clock far enough for the delayed result. The message is then the
        // code body followed by the program's output, which here ends with Hello and Java on
        // separate lines.
        later(2500);
        String message = shadowOf(activity.compileDialog).getMessage().toString();
        assertTrue(message, message.startsWith("class Hello {"));
        assertTrue(message, message.endsWith("Hello\nJava"));

        // The neutral button shares the entry, and the shared text starts with the entry's title,
        // not with its code.
        click(activity.compileDialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertTrue(sharedText(shadowOf(activity).getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT).startsWith("Your first program"));
        click(activity.compileDialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(activity.compileDialog.isShowing());
    }

    @Test
    public void copyShareStartsChooserWithTextAndDownloadLine() {
        start();
        // Index 2 of row 1 is copy/share. It shares the topic text as text/plain, with the app's
        // download line appended after a newline.
        button(1, 2).performClick();
        Intent share = sharedText(shadowOf(activity).getNextStartedActivity());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Java is a general-purpose"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "\nDownload Java in 25 Hours - http://play.google.com/store/apps/details?id=com.zenrarix.java25hours"));
    }

    @Test
    public void onlyPostContentIsSavedAndReadBackFromSavedPage() throws Exception {
        // The expected HTML is read from the database document (topic 2, key 1_OnlyPostContent) so
        // that the test does not hard-code it.
        String html = document().getJSONObject("Contents").getJSONObject("2").getString("1_OnlyPostContent");
        start();
        select(2);
        // The web view replaces the entry list as the only child.
        assertEquals(activity.webView, content(0));
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals(html, web.getLastLoadDataWithBaseURL().data);
        // Robolectric's web view loads nothing, so onPageFinished is called by hand. That call is
        // what saves the page into preferences under 2_page.
        web.getWebViewClient().onPageFinished(activity.webView, "about:blank");
        assertEquals(html, prefs().getString("2_page", null));

        // A page already saved under 2_page is used instead of the database content the next time
        // topic 2 is shown. commit() finishes the write before the switch.
        prefs().edit().putString("2_page", "<p>saved</p>").commit();
        // Going through topic 1 makes the second select(2) a real switch back to topic 2.
        select(1);
        select(2);
        assertEquals("<p>saved</p>", web.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void targetPostLoadsItsAddressUnderProgressDialog() throws Exception {
        // Setting appRefreshEventVersion to 1 before start() makes topic 2 load its address with
        // loadUrl instead of loading HTML data.
        setNode("appRefreshEventVersion", 1);
        start();
        select(2);
        assertEquals("https://docs.oracle.com/javase/tutorial/java/concepts/", shadowOf(activity.webView).getLastLoadedUrl());
        // The progress dialog is a static field of MainActivity and stays up until the page
        // reports that it has finished.
        assertTrue(MainActivity.progressDialog.isShowing());
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, "");
        assertFalse(MainActivity.progressDialog.isShowing());
    }

    @Test
    public void linkInWebTopicOpensLinkDialogAndNoBrowserIsReported() {
        start();
        select(2);
        // A true result means the app handles the address itself instead of letting this web view
        // follow it.
        assertTrue(shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://www.jdoodle.com/x"));
        // idle() runs the queued main-looper work that builds and shows the link dialog.
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Code Executor (Experimental : Please wait...)", shadowOf(dialog).getTitle().toString());
        // The link loads in a second web view, linkWebView, which is set as the dialog's view.
        assertEquals("https://www.jdoodle.com/x", shadowOf(activity.linkWebView).getLastLoadedUrl());
        assertEquals(activity.linkWebView, shadowOf(dialog).getView());

        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // No activity resolves the browser intent in this environment, so the positive button ends
        // in the not-found toast.
        assertEquals("Browser app not found", ShadowToast.getTextOfLatestToast());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void javascriptLinkRunsInTheSameView() {
        start();
        select(2);
        WebView web = activity.webView;
        // A javascript: address loads in the same view, and no link web view is created, so that
        // field stays null.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "javascript:go()");
        assertEquals("javascript:go()", shadowOf(web).getLastLoadedUrl());
        assertNull(activity.linkWebView);
    }

    @Test
    public void linkEntriesOpenTheirTags() {
        start();
        // Each click starts an intent whose data is the entry's tag, and getNextStartedActivity
        // reads these intents back in click order.
        content(8).performClick();
        assertEquals("https://dev.java/learn/", shadowOf(activity).getNextStartedActivity().getDataString());
        content(7).performClick();
        assertEquals("https://docs.oracle.com/javase/tutorial/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void quizShowsQuestionsOneByOneAndSubmitsAnswers() throws Exception {
        start();
        select(3);
        // Opening the quiz topic requests a permission with request code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The quiz shows one question at a time as a single layout. Child 0 is the numbered
        // question, child 2 is the RadioGroup of options, and child 4 is the Next or Submit
        // button.
        assertEquals(1, activity.contentLayout.getChildCount());
        LinearLayout question = (LinearLayout) content(0);
        assertEquals("  1 - Which method starts a Java program?", ((TextView) question.getChildAt(0)).getText().toString());
        ((RadioGroup) question.getChildAt(2)).getChildAt(0).performClick();
        assertEquals("Next", ((Button) question.getChildAt(4)).getText().toString());
        // Next replaces the question view, so content(0) is looked up again below instead of
        // reusing the old reference.
        question.getChildAt(4).performClick();

        question = (LinearLayout) content(0);
        assertEquals(1, activity.contentLayout.getChildCount());
        RadioButton option = (RadioButton) ((RadioGroup) question.getChildAt(2)).getChildAt(0);
        assertEquals("class", option.getText().toString());
        option.performClick();
        // On the last question the button reads Submit instead of Next.
        assertEquals("Submit", ((Button) question.getChildAt(4)).getText().toString());
        question.getChildAt(4).performClick();

        // Submit pushes one child under answerMap. Its key is generated, so it is taken from
        // keys() rather than named, and the child maps question numbers to the chosen option
        // texts.
        JSONObject answerMap = document().getJSONObject("answerMap");
        assertEquals(1, answerMap.length());
        JSONObject answers = answerMap.getJSONObject(answerMap.keys().next());
        assertEquals("main", answers.getString("1"));
        assertEquals("class", answers.getString("2"));
    }

    @Test
    public void prevAndNextMoveOneTopicAndStopAtTheEnds() {
        start();
        // Prev on the first topic keeps item 1 checked.
        activity.findViewById(R.id.prev).performClick();
        assertEquals(1, activity.getCheckedMenuItemId());
        activity.findViewById(R.id.next).performClick();
        assertEquals(2, activity.getCheckedMenuItemId());
        // selectedItemId follows the checked drawer item.
        assertEquals(2, activity.selectedItemId);
        activity.findViewById(R.id.next).performClick();
        // The second Next stays on 3, the last topic in this data.
        activity.findViewById(R.id.next).performClick();
        assertEquals(3, activity.getCheckedMenuItemId());
        activity.findViewById(R.id.prev).performClick();
        assertEquals(2, activity.getCheckedMenuItemId());
    }

    @Test
    public void openMenuButtonTogglesTheDrawer() {
        start();
        // settleDrawer first lets the drawer finish its start-up motion. The click that follows
        // closes it, so the drawer is open once the activity starts.
        settleDrawer();
        activity.findViewById(R.id.OpenMenu).performClick();
        settleDrawer();
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        activity.findViewById(R.id.OpenMenu).performClick();
        settleDrawer();
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
    }
}
