package app.topics;

import com.zenrarix.java25hours.MainActivity;

public final class WebViewDialogRunnable implements Runnable {
    public final MainActivity.LinkHandler activityRef;
    public final String url;

    public WebViewDialogRunnable(MainActivity.LinkHandler activityRef, String url) {
        this.activityRef = activityRef;
        this.url = url;
    }

    @Override
    public final void run() {
        MainActivity.LinkHandler handler = this.activityRef;
        String link = this.url;
        String title = "External Link Opener (Experimental : Please wait...)";
        // Links to jdoodle get the code executor title. Every other link gets the generic one.
        if (link.contains("jdoodle")) {
            title = "Code Executor (Experimental : Please wait...)";
        }

        // The builder and WebView are shared, so each run overwrites the last title and view
        // before creating a dialog.
        handler.activity.webDialogBuilder.setTitle(title);
        handler.activity.webView.loadUrl(link);
        handler.activity.webDialogBuilder.setView(handler.activity.webView);
        handler.activity.webDialogBuilder.create().show();
    }
}
