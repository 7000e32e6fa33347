/*
 * Runs as a single JUnit test so that Robolectric can supply the Android framework, then prints
 * what the app shows instead of asserting anything. The file property is set before anything is
 * built because the database class reads it on every access. The Firebase provider is created
 * before the activity so that the Firebase app exists when the activity asks it for the database
 * and messaging.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zenrarix.java25hours.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The host's part for the README's start command: Robolectric starts the app from its manifest,
 * Firebase's init provider first, with the database stand-in pointed at the sample data (or at
 * -Dfirebase.database), lets the loading finish and prints the drawer's items and the text of the
 * topic on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void start() {
        if (System.getProperty("firebase.database") == null) {
            System.setProperty("firebase.database", "stubs/sample-database.json");
        }
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Database listeners are posted to the main looper, so the looper's clock has to advance
        // before any loaded data reaches the drawer or the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Menu menu = activity.navigationView.getMenu();
        System.out.println("Drawer:");
        for (int i = 0; i < menu.size(); i++) System.out.println("  " + menu.getItem(i).getTitle());
        System.out.println("Topic on screen:");
        print(activity.contentLayout);
    }

    /**
     * Walks the view tree depth first and prints every TextView, Buttons included, in on-screen
     * child order.
     */
    private static void print(View view) {
        if (view instanceof TextView) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
