package app.topics;

import android.view.View;

import com.zenrarix.java25hours.MainActivity;

import java.util.Objects;

public final class LinkClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String url;

    public LinkClickListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        String link = this.url;
        Objects.requireNonNull(mainActivity);
        boolean internal = true;
        // A link containing either own host marker stays internal and goes on to the '=' split.
        // Any other link opens whole, with internal set to false.
        if (!link.contains("com.exampledev")) {
            String target = link;
            if (!link.contains("exampledev.example")) {
                internal = false;
                mainActivity.openLink(target, internal);
                return;
            }
        }

        // Own links are passed on as the part after '=', or whole when they hold none.
        // For "x?u=abc=d" only "abc" is passed on.
        String[] parts = link.split("=");
        link = parts.length > 1 ? parts[1] : link;
        mainActivity.openLink(link, internal);
    }
}
