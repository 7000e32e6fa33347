/*
 * Sets US English on activity.tts only after a successful start. On any other status the engine
 * keeps its default language, and activity.tts has to be assigned before the engine reports.
 */
package app.topics;

import android.speech.tts.TextToSpeech;

import com.zenrarix.java25hours.MainActivity;

import java.util.Locale;

/**
 * Once the speech engine is ready, it speaks English, the course's language.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final MainActivity activity;

    public TtsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            activity.tts.setLanguage(Locale.US);
        }
    }
}
