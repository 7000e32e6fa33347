/*
 * Base for Robolectric tests of MainActivity. Before each test, the sample database is copied to a
 * temporary file and the "firebase.database" property is pointed at it. FirebaseInitProvider is
 * then set up before any activity, as a device runs content providers first. Tests call start(),
 * drive the main looper themselves with idle() and later(), and read or change the database file
 * with document() and setNode().
 */
package com.zenrarix.java25hours;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/** Starts the app as Android does, Firebase's init provider first, on a copy of the sample database. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected File database;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void copySampleDatabase() throws Exception {
        database = folder.newFile("database.json");
        // newFile has already created an empty file, so without REPLACE_EXISTING the copy would
        // throw FileAlreadyExistsException.
        Files.copy(Paths.get("stubs/sample-database.json"), database.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("firebase.database", database.getPath());
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    /** Creates, starts and resumes MainActivity, then lets the database answer. */
    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // setup() runs create, start and resume; idle() then runs the tasks those steps queued on
        // the main looper before the test inspects the screen.
        idle();
        return activity;
    }

    protected static void idle() {
        // Runs only the tasks that are already due. Delayed ones, such as the 1.5 s end of
        // loading, wait for later().
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void later(long millis) {
        // Moves the looper clock forward by millis and runs everything due by then. later(1000)
        // after settleDrawer's 500 reaches the 1.5 s mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the drawer's slide finish: its animation steps on draws, which Robolectric does not make. */
    protected void settleDrawer() {
        later(500);
        activity.drawerLayout.computeScroll();
        idle();
    }

    protected JSONObject document() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(database.toPath()), StandardCharsets.UTF_8));
    }

    /** Puts one node of the database document in place of the sample's. */
    protected void setNode(String key, Object value) throws Exception {
        // Reads the whole file, replaces or adds one top-level key, and writes the file back.
        // Tests call it before start() so the app reads the changed node.
        JSONObject document = document().put(key, value);
        Files.write(database.toPath(), document.toString().getBytes(StandardCharsets.UTF_8));
    }

    protected void select(int itemId) {
        activity.navigationListener.onNavigationItemSelected(activity.navigationView.getMenu().findItem(itemId));
        idle();
    }

    /** Taps a view; a dialog's button hands the tap on through the main looper. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected View content(int index) {
        return activity.contentLayout.getChildAt(index);
    }
}
