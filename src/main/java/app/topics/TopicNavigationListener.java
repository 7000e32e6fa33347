/*
 * Renders the content for a navigation menu selection into the activity's content layout. Each
 * selection moves the check mark to the chosen item and scrolls to the top. It may also load an
 * ad, depending on the stored "appRefreshEventVersion". After that, id 101 opens the how-to
 * dialog, id 100 lists cross-promotion cards, and any other id builds a topic from the activity's
 * contents. Topic entries are sorted with VersionComparator, and the markers in each key decide
 * which widgets are inserted at activity.viewIndex. State is shared through MainActivity:
 * selectedItemId, viewIndex, sortedItems, queries, the single webView and the preferences, which
 * CachingWebClient also writes.
 */
package app.topics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.navigation.NavigationView;
import com.zenrarix.java25hours.MainActivity;
import com.zenrarix.java25hours.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public static final int ZERO = 0;
    public final MainActivity activity;
    /**
     * Scroll container returned to the top on every selection, even when the current item is
     * chosen again.
     */
    public final ScrollView scrollView;

    public TopicNavigationListener(MainActivity activity, ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    /**
     * Returns true on every path, so the selection counts as handled. The views are built
     * synchronously, while the ad, image and web page loads finish later through their own
     * callbacks.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
       Menu menu = activity.navigationView.getMenu();
        // Unchecks every item before checking the new one, so at most the selected item stays
        // checked.
        for (int i = ZERO; i < menu.size(); ++i) {
            MenuItem menuItem = menu.getItem(i);
            if(menuItem.isChecked()){
                menuItem.setChecked(false);
            }
        }
        item.setChecked(true);
        scrollView.scrollTo(ZERO, ZERO);
        // an ad is shown every (version / 5) items when the refresh version is even
        if (activity.prefs.getInt("appRefreshEventVersion", ZERO) != ZERO && activity.prefs.getInt("appRefreshEventVersion", ZERO) % 2 == ZERO && activity.prefs.getInt("appRefreshEventVersion", ZERO) / 5 != ZERO && (id % (activity.prefs.getInt("appRefreshEventVersion", ZERO) / 5)) == ZERO) {
            // The ad is shown only once it has been received. A failed load and every display
            // event are ignored.
            activity.startAppAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(@NonNull Ad ad) {
                    activity.startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                        }

                        @Override
                        public void adDisplayed(Ad ad) {
                        }

                        @Override
                        public void adClicked(Ad ad) {
                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                        }
                    });
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                }
            });
        }
        // Id 101 only opens the how-to dialog. selectedItemId, viewIndex and the current content
        // stay as they were.
        if(id==101){
            activity.howToUseDialog.show();
        }else {
            // Choosing the item already shown skips the rebuild. Otherwise the old views are
            // removed and viewIndex restarts at 0, because the topic branches insert at that
            // index.
            if (activity.selectedItemId != id) {
                activity.selectedItemId = id;
                activity.contentLayout.removeAllViews();
                activity.viewIndex = ZERO;
                if (id == 100) {
                    // Card insertion index that belongs to this branch only; cards follow the
                    // iteration order of crossMarketingValues.
                    int i = 0;

                    activity.contentLayout.removeAllViews();
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    for (Map.Entry<String, Object> pair : activity.crossMarketingValues.entrySet()) {
                        // Only keys containing "all" become cards.
                        if (pair.getKey().toString().contains("all")) {
                            LinearLayout ll_main = new LinearLayout(activity);
                            ll_main.setOrientation(LinearLayout.VERTICAL);
                            TextView descTextView = new TextView(activity);
                            // split takes a regex, so "$" is escaped to match the literal
                            // character. Each value needs at least three parts (description, link
                            // URL and picture URL) or the index reads throw. For example, "A$B$C"
                            // yields A, B and C, each trimmed.
                            String txtDesc = pair.getValue().toString().split("\\$")[ZERO].trim();
                            String txtLinkUrl = pair.getValue().toString().split("\\$")[1].trim();
                            String pictupeUrl = pair.getValue().toString().split("\\$")[2].trim();
                            ImageView iv_main = new ImageView(activity);
                            // The picture has a fixed size of 220 by 220 pixels. The picture and
                            // the description both open the same link.
                            LinearLayout.LayoutParams ll_para = new LinearLayout.LayoutParams(220, 220);
                            iv_main.setLayoutParams(ll_para);
                            iv_main.setOnClickListener(new LinkClickListener(activity, txtLinkUrl));
                            RequestBuilder<Drawable> requestBuilder = Glide.with(activity.getApplicationContext()).load(pictupeUrl);
                            requestBuilder.into(iv_main);
                            // Explicit indices put the picture first (0) and the description below
                            // it (1).
                            ll_main.addView(iv_main, ZERO);
                            descTextView.setClickable(true);
                            descTextView.setOnClickListener(new LinkClickListener(activity, txtLinkUrl));
                            descTextView.setText(Html.fromHtml(txtDesc));
                            descTextView.setGravity(1);
                            descTextView.setPadding(ZERO, ZERO, ZERO, 10);
                            descTextView.setTextColor(activity.getResources().getColor(R.color.colorBlack));
                            ll_main.addView(descTextView, 1);
                            ll_main.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.CENTER;
                            params.setMargins(0, 15, 0, 0);
                            ll_main.setLayoutParams(params);
                            ll_main.setGravity(Gravity.CENTER);
                            activity.contentLayout.addView(ll_main, i++);
                        }
                    }
                } else {

                    // Topic data may be a JSONObject or already a Map. The JSON path copies each
                    // key into a HashMap. If anything there throws, such as the cast failing for a
                    // Map value, the fallback casts the stored value to a Map directly.
                    Map<String, Object> unsortedMap = new HashMap<>();
                    try {
                        JSONObject object = (JSONObject) activity.contents.get(String.valueOf(id));
                        Iterator<String> keysItr = object.keys();
                        while (keysItr.hasNext()) {
                            String key = keysItr.next();
                            try {
                                Object value = object.get(key);
                                unsortedMap.put(key, value);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        unsortedMap = (Map<String, Object>) activity.contents.get(String.valueOf(id));
                    }
                    // Entries are rendered in the key order that VersionComparator defines. All
                    // keys come from one map, so none repeat.
                    TreeMap<String, Object> treeMap = new TreeMap<>(VersionComparator.INSTANCE);
                    treeMap.putAll(unsortedMap);

                    LinearLayout li=( LinearLayout) activity.findViewById(R.id.zoom_linear_layout);
                    // Top padding is 300 divided by the density factor densityDpi / 160. For
                    // example, 480 dpi gives 3.0 and 100 px; 420 dpi gives 2.625 and 114 px after
                    // truncation; 160 dpi gives 300 px.
                    li.setPadding  (0, (int)((float)(300)/(activity.getResources().getDisplayMetrics().densityDpi/160f)), 0, 0);

                    // Numbers the query entries 1, 2, 3 … in sorted key order, which lets
                    // showQuestion(1) at the end start from the first one.
                    int count = 0;
                    // Every key is tested against all the markers below, not only the first match.
                    // A key containing two markers, such as "text" and "code", therefore produces
                    // both widgets.
                    for (Map.Entry<String, Object> pair : treeMap.entrySet()) {
                        // "targetPost" is used only when the refresh version is exactly 1, and
                        // "OnlyPostContent" only when it is not, so a given version selects one of
                        // the two web-page paths.
                        if (pair.getKey().contains("targetPost") && activity.prefs.getInt("appRefreshEventVersion", ZERO) == 1) {
                            // Every content entry replaces a non-empty sortedItems or queries with
                            // a new empty map. This drops any queries collected from earlier
                            // entries in this loop.
                            if (!activity.sortedItems.isEmpty()) {
                                activity.sortedItems = new TreeMap<>();
                            }
                            if (!activity.queries.isEmpty()) {
                                activity.queries = new HashMap<>();
                            }
                            // LoadingWebClient hides the progress dialog when the page finishes,
                            // which pairs with the show() below.
                            activity.webView.setWebViewClient(new LoadingWebClient(this));
                            // The page counts as uncached when "<id>_page" is missing, empty or
                            // the text "null"; for example, id 12 checks "12_page". This path
                            // never writes that key; only CachingWebClient does.
                            if (!activity.prefs.contains(id + "_page") || activity.prefs.getString(id + "_page", "").isEmpty() || activity.prefs.getString(id + "_page", "").equals("null")) {
                                MainActivity.progressDialog.setTitle("Please wait (One time loading for this topic)");
                                MainActivity.progressDialog.show();
                                // Uncached: the entry value is loaded as a URL.
                                activity.webView.loadUrl(pair.getValue().toString());
                            } else {
                                // Cached: the stored text is rendered as HTML with a null base
                                // URL.
                                activity.webView.loadDataWithBaseURL(null, activity.prefs.getString(id + "_page", ""), "text/html", "utf-8", null);
                            }
                            // The one shared webView can be added again because removeAllViews
                            // above detached it from this layout. A view that still has a parent
                            // cannot be added.
                            activity.contentLayout.addView(activity.webView, activity.viewIndex);
                            MainActivity.afterTopicContent(activity);
                        }

                        if (pair.getKey().contains("OnlyPostContent") && activity.prefs.getInt("appRefreshEventVersion", ZERO) != 1) {
                            if (!activity.sortedItems.isEmpty()) {
                                activity.sortedItems = new TreeMap<>();
                            }
                            if (!activity.queries.isEmpty()) {
                                activity.queries = new HashMap<>();
                            }
                            // After loading, CachingWebClient removes the matching elements and
                            // stores this entry's value under "<id>_page" if that key is still
                            // unusable.
                            activity.webView.setWebViewClient(new CachingWebClient(this, id, pair));
                            if (!activity.prefs.contains(id + "_page") || activity.prefs.getString(id + "_page", "").isEmpty() || activity.prefs.getString(id + "_page", "").equals("null")) {
                                MainActivity.progressDialog.setTitle("Please wait (One time loading for this topic)");
                                // Uncached: the entry value itself is the HTML and is rendered
                                // directly.
                                activity.webView.loadDataWithBaseURL(null, pair.getValue().toString(), "text/html", "utf-8", null);
                            } else {
                                // Cached: the stored copy under "<id>_page" is rendered instead.
                                activity.webView.loadDataWithBaseURL(null, activity.prefs.getString(id + "_page", ""), "text/html", "utf-8", null);
                            }
                            activity.contentLayout.addView(activity.webView, activity.viewIndex);
                            MainActivity.afterTopicContent(activity);

                        }
                        if (pair.getKey().contains("text")) {
                            if (!activity.sortedItems.isEmpty()) {
                                activity.sortedItems = new TreeMap<>();
                            }
                            if (!activity.queries.isEmpty()) {
                                activity.queries = new HashMap<>();
                            }
                            TextView descTextView = new TextView(activity);
                            // The value is HTML, shown as white text on a black background.
                            descTextView.setText(Html.fromHtml(pair.getValue().toString()));
                            descTextView.setPadding(10, 10, 10, 10);
                            descTextView.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                            descTextView.setBackgroundColor(activity.getResources().getColor(R.color.colorBlack));
                            activity.contentLayout.addView(descTextView, activity.viewIndex);

                            //sound code
                            if(Html.fromHtml(pair.getValue().toString()).toString().length()>75) {
                                LinearLayout linearLayout = new LinearLayout(activity);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                params.setMargins(25, 5, 25, 15);
                                Button btnSon = new Button(activity);
                                btnSon.setTextSize(12);
                                btnSon.setText("Sound ON \uD83D\uDD0A");
                                btnSon.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                                btnSon.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_shape));
                                Button btnPaste = new Button(activity);
                                btnPaste.setTextSize(12);
                                btnPaste.setText(" Copy/Share \uD83D\uDCF2 ");
                                btnPaste.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                                btnPaste.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_shape));
                                // This button is stored on the activity, so each long text
                                // replaces the reference. The field keeps only the most recently
                                // built Sound OFF button.
                                activity.soundOffButton = new Button(activity);
                                activity.soundOffButton.setTextSize(12);
                                activity.soundOffButton.setText("Sound OFF \uD83D\uDD07");
                                activity.soundOffButton.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                                activity.soundOffButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_shape));
                                // Explicit positions order the row as sound on, then sound off,
                                // then share.
                                linearLayout.addView(btnSon, ZERO, params);
                                linearLayout.addView(activity.soundOffButton, 1, params);
                                linearLayout.addView(btnPaste, 2, params);
                                btnPaste.setOnClickListener(new ShareEntryClickListener(this, pair));
                                btnSon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Characters in the listed surrogate-pair ranges are
                                        // removed before speaking. QUEUE_FLUSH drops any queued
                                        // speech, so this text starts at once.
                                        String desc = Html.fromHtml(pair.getValue().toString()).toString().replaceAll("[\uD83C\uDF00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]", "");
                                        activity.tts.speak(desc, TextToSpeech.QUEUE_FLUSH, null, "" + this.hashCode());
                                    }
                                });
                                activity.soundOffButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Speaking an empty string with QUEUE_FLUSH empties the
                                        // queue, which stops any speech in progress.
                                        activity.tts.speak("", TextToSpeech.QUEUE_FLUSH, null, "" + this.hashCode());
                                    }
                                });
                                // The pre-increment places the row right after the text view. With
                                // viewIndex 3, the text sits at 3, the row goes to 4, and
                                // viewIndex becomes 4.
                                activity.contentLayout.addView(linearLayout,++activity.viewIndex, params);
                            }
                            // end sound code

                            MainActivity.afterTopicContent(activity);
                        }
                        if (pair.getKey().contains("code")) {
                            LinearLayout linearLayout = new LinearLayout(activity);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            params.setMargins(15, 0, 15, 10);
                            if (!activity.sortedItems.isEmpty()) {
                                activity.sortedItems = new TreeMap<>();
                            }
                            if (!activity.queries.isEmpty()) {
                                activity.queries = new HashMap<>();
                            }
                            // The value format is heading$body^output. "^" is split first, and
                            // "[$]" matches a literal dollar sign. For example, "Hi$x=1^1" gives
                            // heading "Hi" and body "x=1". The part before "^" must contain "$",
                            // or reading the body throws.
                            String note = pair.getValue().toString().split("\\^")[ZERO];
                            String headingTxt = note.split("[$]")[ZERO];
                            String bodyTxt = note.split("[$]")[1];
                            Button btnTag = new Button(activity);
                            btnTag.setText(Html.fromHtml(headingTxt));
                            btnTag.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                            btnTag.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_shape));
                            activity.contentLayout.addView(btnTag, activity.viewIndex, params);
                            MainActivity.afterTopicView(activity);
                            TextView descTextView = new TextView(activity);
                            descTextView.setText(Html.fromHtml(bodyTxt));
                            descTextView.setGravity(7);
                            descTextView.setBackgroundColor(activity.getResources().getColor(R.color.colorAccent));
                            descTextView.setTextColor(activity.getResources().getColor(R.color.colorWhite));
                            descTextView.setPadding(20, 10, 0, 10);
                            activity.contentLayout.addView(descTextView, activity.viewIndex, params);
                            // Unlike the text case, the length is measured on the whole value
                            // after HTML parsing, including the heading and output. Only a value
                            // over 75 characters gets the output and share buttons.
                            if(Html.fromHtml(pair.getValue().toString()).toString().length()>75) {
                                Button btnCompile = new Button(activity);

                                btnCompile.setTextSize(12);
                                // The tag holds the plain body and the output part joined by "$",
                                // for example "x=1$1". A value without "^" throws at this index
                                // read.
                                btnCompile.setTag(Html.fromHtml(bodyTxt).toString()+"$"+pair.getValue().toString().split("\\^")[1]);
                                btnCompile.setText(" Show output \uD83D\uDC68\u200D\uD83D\uDCBB");
                                btnCompile.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                                btnCompile.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_shape));
                                linearLayout.addView(btnCompile, ZERO, params);

                                Button btnPaste = new Button(activity);

                                btnPaste.setTextSize(12);
                                btnPaste.setText( " Copy/Share \uD83D\uDCF2 ");
                                btnPaste.setTextColor( activity.getResources().getColor(R.color.colorPrimary));
                                btnPaste.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_shape));
                                linearLayout.addView(btnPaste, 1, params);

                                btnPaste.setOnClickListener(new ShareItemClickListener(this, pair));
                                btnCompile.setOnClickListener(new CompileClickListener(this, pair));
                                // The pre-increment puts the button row one position past the
                                // current viewIndex.
                                activity.contentLayout.addView(linearLayout, ++activity.viewIndex, params);
                            }
                            MainActivity.afterTopicContent(activity);
                        }
                        if (pair.getKey().contains("img")) {
                            if (!activity.sortedItems.isEmpty()) {
                                activity.sortedItems = new TreeMap<>();
                            }
                            if (!activity.queries.isEmpty()) {
                                activity.queries = new HashMap<>();
                            }
                            ImageView iv = new ImageView(activity);
                            iv.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_shape));
                            // The value is passed to Glide as it is, not as a string.
                            // Glide.with(activity) ties the load to the activity, unlike the cards
                            // above, which use the application context.
                            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(pair.getValue());
                            requestBuilder.into(iv);
                            LinearLayout linearLayout;
                            activity.contentLayout.addView(iv, activity.viewIndex);
                            MainActivity.afterTopicView(activity);

                            // Hint row placed after the picture.
                            linearLayout = new LinearLayout(activity);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            params.setMargins(25, 25, 25, 25);
                            TextView imgTxtView = new TextView(activity);
                            imgTxtView.setText("Double click or pinch to Zoom in/out \uD83D\uDC46 on above picture ");
                            imgTxtView.setGravity(1);
                            imgTxtView.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_shape));
                            imgTxtView.setTextColor(activity.getResources().getColor(android.R.color.holo_blue_dark));
                            linearLayout.addView(imgTxtView, ZERO, params);
                            activity.contentLayout.addView(linearLayout, activity.viewIndex);
                            MainActivity.afterTopicView(activity);
                        }
                        if (pair.getKey().contains("linkpic")) {

                            // The value format is title$pictureUrl. The title goes into the view's
                            // tag and the picture is loaded from the second part. The click
                            // listener receives only this listener, not the entry.
                            String title = pair.getValue().toString().split("[$]")[ZERO].trim();
                            String picUrl = pair.getValue().toString().split("[$]")[1].trim();
                            if (!activity.sortedItems.isEmpty()) {
                                activity.sortedItems = new TreeMap<>();
                            }
                            if (!activity.queries.isEmpty()) {
                                activity.queries = new HashMap<>();
                            }
                            ImageView btnTemp = new ImageView(activity);
                            btnTemp.setTag(title);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(picUrl);
                            requestBuilder.into(btnTemp);
                            btnTemp.setOnClickListener(new OpenTagLinkClickListener(this));
                            activity.contentLayout.addView(btnTemp, activity.viewIndex);
                            MainActivity.afterTopicView(activity);
                        }
                        if (pair.getKey().contains("linktxt")) {
                            // The value format is title$description. The title goes into the tag
                            // and the description is shown as HTML text.
                            String title = pair.getValue().toString().split("[$]")[ZERO].trim();
                            String desc = pair.getValue().toString().split("[$]")[1].trim();
                            if (!activity.sortedItems.isEmpty()) {
                                activity.sortedItems = new TreeMap<>();
                            }
                            if (!activity.queries.isEmpty()) {
                                activity.queries = new HashMap<>();
                            }
                            TextView btnTemp = new TextView(activity);
                            btnTemp.setTag(title);
                            btnTemp.setText(Html.fromHtml(desc));
                            btnTemp.setTextColor(activity.getResources().getColor(android.R.color.holo_blue_dark));
                            btnTemp.setOnClickListener(new OpenTagUrlClickListener(this));
                            activity.contentLayout.addView(btnTemp, activity.viewIndex);
                            MainActivity.afterTopicView(activity);
                        }
                        if (pair.getKey().contains("query")) {
                            // While write permission for external storage is not granted, each
                            // query entry asks for it again with request code 1.
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(activity, MainActivity.PERMISSIONS, 1);
                            }
                            String qtxt = pair.getValue().toString();
                            // Queries are keyed 1, 2, 3 … in the order they are met.
                            activity.queries.put(++count, qtxt);
                        }
                    }
                    // Any queries left at the end replace all the built content, and the quiz
                    // starts at question 1.
                    if (!activity.queries.isEmpty()) {
                        activity.contentLayout.removeAllViews();
                        activity.showQuestion(1);
                    }
                }
            }
        }        return true;
    }

}
