/*
 * Covers how MainActivity gets its topics: from the database on a first start, from the copy saved
 * in "MyPref" on later starts, and what it shows when neither can be read. The last two tests
 * check that a changed "appRefreshEventVersion" drops the saved copy and an equal one keeps it.
 */
package com.zenrarix.java25hours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;

import callbacks.ActivityTracker;

/** Start, first load, saved copy, load failure, refresh version. */
public class LoadingTest extends AppTestBase {

    private static String dialogTitle() {
        // ProgressDialog is an AlertDialog, so the AlertDialog shadow can report its title.
        return shadowOf((android.app.AlertDialog) MainActivity.progressDialog).getTitle().toString();
    }

    private static String dialogMessage() {
        // The message is read from the dialog's private mMessageView field, which holds the text
        // actually on screen.
        return ((TextView) org.robolectric.util.ReflectionHelpers.getField(MainActivity.progressDialog, "mMessageView")).getText().toString();
    }

    @Test
    public void startShowsLoadingDialogScreenAndTracksActivity() {
        // Only create() runs here, so the loading dialog and the click listeners are checked
        // before start, resume and any data.
        controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        assertTrue(MainActivity.progressDialog.isShowing());
        assertEquals("Loading...", dialogMessage());
        assertTrue(activity.findViewById(R.id.OpenMenu).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.prev).hasOnClickListeners());
        assertTrue(activity.navigationView.getHeaderView(0).findViewById(R.id.linkedicon).hasOnClickListeners());
        // ActivityTracker records the activity only on resume, so the two assertions below need
        // this step.
        controller.start().resume();
        assertSame(activity, ActivityTracker.getInstance().foreground);
        assertSame(activity, MyApplication.instance.currentActivity);
    }

    @Test
    public void firstLoadFillsDrawerShowsFirstTopicAndSavesNodes() {
        start();
        Menu menu = activity.navigationView.getMenu();
        // Three topics plus the two extra items with ids 100 and 101; item 3 is the first extra
        // item.
        assertEquals(5, menu.size());
        assertEquals(" \uD83D\uDCBB Hello, Java", menu.getItem(0).getTitle().toString());
        assertEquals(100, menu.getItem(3).getItemId());
        assertEquals("How to use this app", menu.getItem(4).getTitle().toString());
        assertTrue(menu.getItem(0).isChecked());
        assertTrue(((TextView) content(0)).getText().toString().startsWith("Java is a general-purpose"));
        // The dialog is still up, only retitled, because it closes when the 1.5 s runnable runs.
        assertEquals("It's ready !!!", dialogTitle());
        assertTrue(MainActivity.progressDialog.isShowing());
        settleDrawer();
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));

        // The 500 ms from settleDrawer plus these 1000 pass the 1.5 s delay. "first_time" is not
        // saved yet, so the tutorial appears.
        later(1000);
        assertFalse(MainActivity.progressDialog.isShowing());
        assertTrue(activity.howToUseDialog.isShowing());
        for (String node : new String[]{"Headings", "Contents", "crossMarketing", "socialSources"}) {
            assertTrue(node, prefs().contains(node));
        }
    }

    @Test
    public void menuPreparedTwiceBeforeDataStillGetsTopics() {
        controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
        Menu menu = activity.navigationView.getMenu();
        // Two menu preparations before idle() must not add the topics twice, so the menu still has
        // five items.
        activity.onPrepareOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        idle();
        assertEquals(5, menu.size());
        assertEquals(" \uD83D\uDCBB Hello, Java", menu.getItem(0).getTitle().toString());
    }

    @Test
    public void laterStartReadsSavedCopyWithoutDatabase() {
        start();
        controller.pause().stop().destroy();
        // The first start saved the nodes, and the missing path makes the second start depend on
        // them alone.
        System.setProperty("firebase.database", database.getPath() + ".missing");

        start();
        assertEquals(5, activity.navigationView.getMenu().size());
        assertTrue(((TextView) content(0)).getText().toString().startsWith("Java is a general-purpose"));
        assertEquals("exampledev.java<Insta>ExampleDevPage<Fb>exampledev", activity.socialSources);
        assertEquals(3, activity.crossMarketingValues.size());
        // The saved-copy path also ends after 1.5 s, through SavedContentsReadyRunnable.
        later(1500);
        assertFalse(MainActivity.progressDialog.isShowing());
    }

    @Test
    public void loadFailureAsksToCheckTheConnection() {
        // A file that does not exist makes the very first load fail, with no saved copy to fall
        // back on.
        System.setProperty("firebase.database", database.getPath() + ".missing");
        start();
        assertEquals("Please check your internet connection!", dialogTitle());
        assertEquals("Unable to load data!", dialogMessage());
        assertTrue(MainActivity.progressDialog.isShowing());
    }

    @Test
    public void newRefreshVersionDropsSavedCopy() {
        // A saved version of 2 differs from the 3 stored afterwards, so the saved nodes are
        // expected to be removed.
        prefs().edit().putInt("appRefreshEventVersion", 2).putString("Headings", "{\"1\":\"Old\"}")
                .putString("Contents", "{}").putString("crossMarketing", "{}").putString("socialSources", "a<Insta>b<Fb>c").commit();
        start();
        assertFalse(prefs().contains("Headings"));
        assertFalse(prefs().contains("Contents"));
        assertFalse(prefs().contains("crossMarketing"));
        assertEquals(3, prefs().getInt("appRefreshEventVersion", 0));
    }

    @Test
    public void sameRefreshVersionKeepsSavedCopy() {
        // A saved version equal to the database's 3 leaves the saved Headings in place.
        prefs().edit().putInt("appRefreshEventVersion", 3).putString("Headings", "{\"1\":\"Old\"}").commit();
        start();
        assertTrue(prefs().contains("Headings"));
    }
}
