package app.topics;

import c.c.b.s.b_2;
import c.c.b.s.c_2;
import c.c.b.s.p;

import com.zenrarix.java25hours.MainActivity;

public class SocialSourcesCallback implements p {
    public final MainActivity activity;

    public SocialSourcesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c_2 error) {
    }

    @Override
    public void b(b_2 snapshot) {
        // If reading the value throws, socialSources and its saved copy stay unchanged.
        try {
            activity.socialSources = c.c.b.s.t.x0.o.a.b(snapshot.a_3.b_4.getValue(), String.class);
            activity.prefsEditor.putString("socialSources", activity.socialSources);
            activity.prefsEditor.apply();
        } catch (Exception e) {
        }
    }
}
