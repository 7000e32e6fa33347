/*
 * The speech engine calls these methods on its own thread, so each window change is posted to the
 * UI thread with runOnUiThread. The flag is added when speech starts and cleared when it ends.
 */
package app.topics;

import android.speech.tts.UtteranceProgressListener;
import android.view.WindowManager;

import com.zenrarix.java25hours.MainActivity;

/**
 * Keeps the screen on while a text is read aloud.
 */
public final class UtteranceListener extends UtteranceProgressListener {
    public final MainActivity activity;

    public UtteranceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(String utteranceId) {
        activity.runOnUiThread(() -> activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    @Override
    public void onDone(String utteranceId) {
        activity.runOnUiThread(() -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    @Override
    public void onError(String utteranceId) {
        // An error is treated as the end of speech, so a failed utterance never leaves the screen
        // held on.
        onDone(utteranceId);
    }
}
