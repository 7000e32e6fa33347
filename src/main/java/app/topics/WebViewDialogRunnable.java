/*
 * Shows the link handler activity's web view dialog for the stored URL, with a title that depends
 * on whether the URL is a code run or an external link.
 */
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
        // Any URL containing "jdoodle" gets the code executor title, and every other URL keeps the
        // link opener title.
        if (link.contains("jdoodle")) {
            title = "Code Executor (Experimental : Please wait...)";
        }

        // The builder and web view are the ones the link handler built for this link.
        handler.activity.linkDialogBuilder.setTitle(title);
        handler.activity.linkWebView.loadUrl(link);
        handler.activity.linkDialogBuilder.setView(handler.activity.linkWebView);
        // A new dialog is created from the shared builder on every run.
        handler.activity.linkDialogBuilder.create().show();
    }
}
