/*
 * WebView client that hides the activity's shared static progress dialog when a page finishes
 * loading; page starts do nothing. TopicNavigationListener uses it for topics loaded from a URL.
 */
package app.topics;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.zenrarix.java25hours.MainActivity;

public class LoadingWebClient extends MainActivity.LinkHandler {
    public LoadingWebClient(TopicNavigationListener owner) {
        owner.activity.super();
    }

    @Override
    @SuppressLint("SuspiciousIndentation")
    public void onPageFinished(WebView view, String url) {
        MainActivity.progressDialog.hide();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }
}
