package app.topics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenrarix.java25hours.MainActivity;

import java.util.Objects;

public final class FacebookOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FacebookOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);

        try {
            String appUrl;
            if (mainActivity.socialSources != null) {
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append("fb://facewebmodal/f?href=https://www.facebook.com/");
                // The page name is the text between "<Insta>" and the next "<Fb>", so
                // "x<Insta>MyPage<Fb>y" gives "MyPage".
                String page = mainActivity.socialSources.split("<Insta>")[1].split("<Fb>")[0];
                urlBuilder.append(page);
                appUrl = urlBuilder.toString();
            } else {
                appUrl = "fb://facewebmodal/f?href=https://www.facebook.com/ExampleDev";
            }

            Uri appUri = Uri.parse(appUrl);
            Intent appIntent = new Intent("android.intent.action.VIEW", appUri);
            mainActivity.startActivity(appIntent);
        } catch (Exception e) {
            // Falls back to the web page
            String webUrl;
            if (mainActivity.socialSources != null) {
                StringBuilder urlBuilder = new StringBuilder();
                String part = "https://www.facebook.com/";
                urlBuilder.append(part);
                part = mainActivity.socialSources.split("<Insta>")[1].split("<Fb>")[0];
                urlBuilder.append(part);
                webUrl = urlBuilder.toString();
            } else {
                webUrl = "https://www.facebook.com/ExampleDev";
            }

            Uri webUri = Uri.parse(webUrl);
            Intent webIntent = new Intent("android.intent.action.VIEW", webUri);
            mainActivity.startActivity(webIntent);
        }
    }
}
