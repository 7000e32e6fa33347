/*
 * WebView client for topic entries given as inline HTML. When a page finishes it runs a script
 * that deletes every element whose id starts with one of three prefixes. It then stores the
 * entry's value in the activity's preferences under "<itemId>_page", unless a usable copy is
 * already there. TopicNavigationListener reads that key on later selections and renders the stored
 * copy.
 */
package app.topics;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.zenrarix.java25hours.MainActivity;

import java.util.Map;

public class CachingWebClient extends MainActivity.LinkHandler {
    public final TopicNavigationListener owner;
    public final int itemId;
    public final Map.Entry<String, Object> entry;

    public CachingWebClient(TopicNavigationListener owner, int itemId, Map.Entry<String, Object> entry) {
        // LinkHandler is an inner class of MainActivity, so this qualified super() call binds the
        // new client to the owner's activity as its enclosing instance.
        owner.activity.super();
        this.owner = owner;
        this.itemId = itemId;
        this.entry = entry;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // removes ad containers from the loaded page
        view.evaluateJavascript("function removeElements() {" +
                "var ads = document.querySelectorAll(\"[id^='atatags']\");" +
                "if (ads.length > 0) {" +
                "  for (var i = 0; i < ads.length; i++) {" +
                "    ads[i].remove();" +
                "  }" +
                "}" +
                "var moreads = document.querySelectorAll(\"[id^='bottom-sticky-ad']\");" +
                "if (moreads.length > 0) {" +
                "  for (var i = 0; i < moreads.length; i++) {" +
                "    moreads[i].remove();" +
                "  }" +
                "}" +
                "var evenmoreads = document.querySelectorAll(\"[id^='bottom-sticky__ad-container']\");" +
                "if (evenmoreads.length > 0) {" +
                "  for (var i = 0; i < evenmoreads.length; i++) {" +
                "    evenmoreads[i].remove();" +
                "  }" +
                "}" +
                "}", null);
        // The first script only defines the function. This call runs it, so it has to come after
        // the definition.
        view.evaluateJavascript("removeElements()",null);
        // A copy counts as unusable when the key is missing, empty or holds the text "null"; for
        // example, itemId 12 uses "12_page". The stored text is the entry value, not the page
        // after the script ran.
        if (!owner.activity.prefs.contains(itemId + "_page") || owner.activity.prefs.getString(itemId + "_page", "").isEmpty() || owner.activity.prefs.getString(itemId + "_page", "").equals("null")) {
            owner.activity.prefsEditor.putString(itemId + "_page", entry.getValue().toString());
            owner.activity.prefsEditor.commit();
            owner.activity.prefsEditor.apply();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }
}
