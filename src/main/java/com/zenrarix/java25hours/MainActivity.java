/*
 * Runs the app's single screen. onCreate shows a loading dialog that the user cannot cancel, then
 * sets up ads, text-to-speech, a WebView, the buttons and a Firebase Realtime Database with
 * references to its top-level nodes, and restores cross-marketing data cached in shared
 * preferences. Entries in menuItems become navigation-drawer items in onPrepareOptionsMenu, and
 * onResume dismisses the loading dialog only after that data exists and the menu has been
 * prepared. Entries in queries are drawn on demand by showQuestion as view groups inserted at the
 * top of the content layout. Most clicks and callbacks are passed to listener objects that are
 * handed this activity, and in-app update checks run on both create and resume.
 */
package com.zenrarix.java25hours;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.topics.AskUsClickListener;
import app.topics.BrowserOpenListener;
import app.topics.DismissClickListener;
import app.topics.DrawerToggleListener;
import app.topics.ExitConfirmListener;
import app.topics.FacebookOpenClickListener;
import app.topics.FcmSubscribeListener;
import app.topics.FirstTimeDialogListener;
import app.topics.InstaOpenClickListener;
import app.topics.KeyComparator;
import app.topics.LinkedinOpenClickListener;
import app.topics.LoadCallbackRunnable;
import app.topics.LoadSavedDataRunnable;
import app.topics.NextClickListener;
import app.topics.NextQuestionListener;
import app.topics.PrevClickListener;
import app.topics.RadioCheckListener;
import app.topics.RateUsClickListener;
import app.topics.RemoteConfigListener;
import app.topics.SeeMyselfListener;
import app.topics.StoreOpenClickListener;
import app.topics.TopicNavigationListener;
import app.topics.TtsInitListener;
import app.topics.UpdateCompleteListener;
import app.topics.UpdateResultListener;
import app.topics.UtteranceListener;
import app.topics.ActivityBinding;
import app.topics.WebViewDialogRunnable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.messaging.FirebaseMessaging;
import com.startapp.sdk.ads.splash.SplashConfig;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
   /**
    * Static, so it outlives this instance; onDestroy dismisses it to avoid leaving a dialog
    * attached to a destroyed window.
    */
   public static ProgressDialog progressDialog;

   public int selectedItemId;
   public String socialSources,spareString,extraString;
   public DatabaseReference contentsRef,headingsRef,userQueriesRef;
   public DatabaseReference answerMapRef,crossMarketingRef,socialSourcesRef,appRefreshRef;
   public DrawerLayout drawerLayout;
   public NavigationView navigationView;
   public LinearLayout contentLayout;//mainContentLayout
   public boolean menuPrepared;
   public AlertDialog.Builder linkDialogBuilder;
   public DialogInterface.OnClickListener linkDialogListener;
   public WebView linkWebView,webView;
   public AlertDialog compileDialog;
   public TextToSpeech tts;
   public Button soundOffButton;
   public SharedPreferences prefs;
   public SharedPreferences.Editor prefsEditor;
   public StartAppAd startAppAd = new StartAppAd(this);
   public AppUpdateManager appUpdateManager;
   /**
    * Sorted by KeyComparator rather than natural key order; filled from the cached preferences
    * JSON in onCreate when the cache exists.
    */
   public TreeMap<String, Object> crossMarketingValues = new TreeMap<>(KeyComparator.INSTANCE);
   public TreeMap<Integer, String> pageTitles = new TreeMap<>();
   public TreeMap<Integer, String> pageSubtitles = new TreeMap<>();
   /**
    * Keyed by question id; each value is parsed by showQuestion, which needs ids to run from 1 up
    * to the map size.
    */
   public HashMap<Integer,String> queries = new HashMap<>();
   public TreeMap<Integer,String> sortedItems = new TreeMap<>();
   /**
    * Keys are decimal strings, looked up as "" + i when the drawer menu is built.
    */
   public HashMap<String,String> menuItems = new HashMap<>();
   public HashMap<String,Object> contents = new HashMap<>();
   public static String PERMISSIONS[] = {
           Manifest.permission.READ_EXTERNAL_STORAGE,
           Manifest.permission.WRITE_EXTERNAL_STORAGE
   };
   public NavigationView.OnNavigationItemSelectedListener navigationListener;
   /**
    * Counter shared by the two static helpers below.
    */
   public int viewIndex = 0;

   // Increments the click counter and returns the new value
   public static int afterTopicContent(MainActivity activity) {
      // With viewIndex at 0, this returns 1 and leaves the counter at 1.
      return ++activity.viewIndex;
   }

   // Returns the click counter, then increments it
   public static int afterTopicView(MainActivity activity) {
      // With viewIndex at 0, this returns 0 and leaves the counter at 1.
      return activity.viewIndex++;
   }

   /**
    * Returns the id of the first checked drawer item, or -1 when none is checked. The placeholder
    * item added in onPrepareOptionsMenu also has id -1, so a checked placeholder gives the same
    * result as no selection.
    */
   public final int getCheckedMenuItemId() {
      Menu menu = navigationView.getMenu();
      for (int i = 0; i < menu.size(); i++)
         if (menu.getItem(i).isChecked())
            return menu.getItem(i).getItemId();
      return -1;
   }
   // Nothing is opened when useMarket is false
   public void openLink(String appId, boolean useMarket) {
      // Trimming removes stray whitespace around ids taken from remote data; a null appId throws
      // here.
      appId = appId.trim();
         if (useMarket){
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
         // NO_HISTORY together with NEW_DOCUMENT and MULTIPLE_TASK opens the store page as a
         // separate task, and that task is not kept in this app's back stack.
         goToMarket.addFlags(Intent. FLAG_ACTIVITY_NO_HISTORY|Intent. FLAG_ACTIVITY_MULTIPLE_TASK |
                 Intent. FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
               startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
               // Web fallback for devices without a handler for the market scheme; this second
               // launch is not caught, so a device without a browser throws
               // ActivityNotFoundException.
               startActivity(new Intent(Intent.ACTION_VIEW,
                       Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
            }
         }
   }
   // Entry format: "question$type@option1,option2,..."
   @SuppressLint("ResourceType")
   public final void showQuestion(final Integer id) {
      final LinearLayout linearLayout = new LinearLayout(MainActivity.this);
      final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
      linearLayout.setOrientation(LinearLayout.VERTICAL);
      // One params object is shared by every child added below, so all of them get the same
      // margins and MATCH_PARENT size.
      layoutParams.setMargins(10, 15, 0, 15);
      // Each entry must have the form "question$type@option1,option2,...", and the id must be
      // present in queries. For example, entry 3 = "What is Java?$radio@A,B,C" gives the
      // title "3 - What is Java?", the type "radio" and the values "A,B,C". A missing id fails
      // with a NullPointerException, and an entry without '$' or '@' fails with an
      // ArrayIndexOutOfBoundsException.
      final String question = "" + id + " - " + queries.get(id).split("[$]")[0];
      final String options = queries.get(id).split("[$]")[1].split("[@]")[0].trim();
      final String values = queries.get(id).split("[$]")[1].split("[@]")[1];
      final TextView questionTextView = new TextView(MainActivity.this);
      questionTextView.setText("  " + Html.fromHtml("<strong>" + question + "</strong>"));
      questionTextView.setTextSize(28f);
      questionTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
      questionTextView.setGravity(Gravity.CENTER_HORIZONTAL);
      questionTextView.setBackground(ContextCompat.getDrawable(MainActivity.this,R.drawable.btn_shape));
      questionTextView.setBackgroundColor(Color.BLACK);
      questionTextView.setTextColor(Color.WHITE);
      linearLayout.addView(questionTextView, 0, (layoutParams));
      final View emptyDivisionView1 = new View(MainActivity.this);
      emptyDivisionView1.setMinimumHeight(15);
      linearLayout.addView(emptyDivisionView1, 1, layoutParams);
      // The group is built for every question but is attached only for the radio type.
      final RadioGroup radioGroup = new RadioGroup(MainActivity.this);
      radioGroup.setOrientation(LinearLayout.VERTICAL);
      if (options.equalsIgnoreCase("radio")) {
         // Options are split on commas with no trimming, so "A, B" gives the labels "A" and " B".
         final String[] valuesArray = values.split("[,]");
         int i = 0;
         for (final String value : valuesArray) {
            final RadioButton radioButton = new RadioButton(MainActivity.this);
            // Ids are positions 0, 1, 2 and so on within this group, so "A,B,C" gives ids 0 for A,
            // 1 for B and 2 for C. These ids repeat for every question.
            radioButton.setId(i);
            radioButton.setBackground(ContextCompat.getDrawable(MainActivity.this,R.drawable.btn_shape));
            radioButton.setText(value);
            radioButton.setTextSize(20f);
            radioGroup.addView(radioButton, i, layoutParams);
            i++;
            radioButton.setOnClickListener(new RadioCheckListener(MainActivity.this));
         }
         linearLayout.addView(radioGroup, 2, layoutParams);
      }
      final View emptyDivisionView2 = new View(MainActivity.this);
      emptyDivisionView2.setMinimumHeight(15);
      // Children are inserted at fixed indexes 0 to 5. For a non-radio type, index 2 is never
      // filled, so only two children exist at this point and inserting at index 3 throws
      // IndexOutOfBoundsException.
      linearLayout.addView(emptyDivisionView2, 3, layoutParams);
      final Button nextBtn = new Button(MainActivity.this);
      nextBtn.setBackground(ContextCompat.getDrawable(MainActivity.this,R.drawable.btn_shape));
      // The button carries the question id, so the id can be read back from the clicked view.
      nextBtn.setId(id);
      nextBtn.setBackgroundColor(Color.BLUE);
      nextBtn.setTextColor(Color.WHITE);
      // Ids are expected to run from 1 to queries.size(), so the id equal to the size marks
      // the last question. With 10 entries, question 10 shows "Submit".
      if (id == queries.size()) {
         nextBtn.setText("Submit");
      } else {
         nextBtn.setText("Next");
      }
      // The listener gets the shared params and the current id, which lets it move on from this
      // question.
      nextBtn.setOnClickListener(new NextQuestionListener(MainActivity.this,layoutParams,id));
      linearLayout.addView(nextBtn, 4, layoutParams);
      final ImageView img = new ImageView(MainActivity.this);
      img.setBackground(ContextCompat.getDrawable(MainActivity.this,R.drawable.q_mark));
      linearLayout.addView(img, 5, layoutParams);
      // Inserting at index 0 puts the question above whatever the content layout already shows.
      contentLayout.addView(linearLayout, 0);
   }
   public AlertDialog howToUseDialog;

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only request code 12312 is handled here. A result other than RESULT_OK for that code is
      // ignored, and super is not called for it.
      if (requestCode != 12312) {
         super.onActivityResult(requestCode, resultCode, data);
      } else if (resultCode == RESULT_OK) {
         final Task<Void> updateTask = appUpdateManager.completeUpdate();
         // completeUpdate installs an update that has already been downloaded; the success
         // callback runs on the main thread.
         updateTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateResultListener(MainActivity.this));
      }
   }

   @Override
   public void onBackPressed() {
      // super is not called, so Back never closes the activity directly; leaving depends on the
      // positive button's listener.
      final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
      alertDialogBuilder.setTitle("Really Exit? You can rate us before exit, it's free ❤");
      alertDialogBuilder.setIcon(R.drawable.logo);
      alertDialogBuilder.setMessage("Are you sure you want to exit?");
      alertDialogBuilder.setNegativeButton(android.R.string.no, DismissClickListener.INSTANCE);
      alertDialogBuilder.setNeutralButton("Rate us", new StoreOpenClickListener(MainActivity.this));
      alertDialogBuilder.setPositiveButton(android.R.string.yes, new ExitConfirmListener(MainActivity.this));
      alertDialogBuilder.create().show();
   }

   public Button openMenuButton,askUsButton,rateUsButton;
   @Override
   @SuppressLint("ClickableViewAccessibility")
   public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The dialog cannot be cancelled by the user. It is dismissed in onResume, once menuItems
      // is filled and the menu has been prepared, or when this activity is destroyed.
      MainActivity.progressDialog = new ProgressDialog(MainActivity.this);
      progressDialog.setTitle("Please wait");
      progressDialog.setMessage("Loading...");
      progressDialog.setIcon(R.drawable.logo);
      // Because the dialog cannot be cancelled, the screen stays blocked until onResume or
      // onDestroy dismisses it.
      progressDialog.setCancelable(false);
      progressDialog.show();
      final Context context = getApplicationContext();
      // Private preferences file shared through prefs and prefsEditor by this activity and the
      // helpers that receive it.
      prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
      prefsEditor = prefs.edit();

      // The SDK is initialised before the splash decision below. A stored refresh version of 10
      // shows the splash, while 0 or 7 disables it.
      SDKAdPreferences preferences = new SDKAdPreferences().setAge(25);
      StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", preferences, true);
      // The splash ad is only shown on every fifth refresh version
      if(prefs.getInt("appRefreshEventVersion",0)==0 || prefs.getInt("appRefreshEventVersion",0)%5!=0) StartAppAd.disableSplash();
      else StartAppAd.showSplash(this, savedInstanceState,
              new SplashConfig()
                      .setTheme(SplashConfig.Theme.USER_DEFINED)
                      .setOrientation(SplashConfig.Orientation.PORTRAIT)
                      .setCustomScreen(R.layout.splash_screen)
                      .setMinSplashTime(SplashConfig.MinSplashTime.LONG)
      );
         StartAppSDK.setTestAdsEnabled(false);
      // Views are looked up only after the layout is set, because findViewById returns null before
      // this call.
      setContentView(R.layout.activity_main);

      // This WebView is built on the application context and is not part of the layout; JavaScript
      // is turned on for the pages loaded into it.
      webView = new WebView(context);
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      // The compiler dialog is only created and titled here and is not shown.
      compileDialog = new AlertDialog.Builder(MainActivity.this).create();
      compileDialog.setTitle("Online Compiler");
      compileDialog.setIcon(R.drawable.logo);
      drawerLayout = findViewById(R.id.drawer_layout);

      // context comes from getApplicationContext, so the activity fallback applies only if that
      // call returns null.
      appUpdateManager = AppUpdateManagerFactory.create(context == null ? this : context);

      // The engine starts up asynchronously and reports to TtsInitListener; onDestroy shuts it
      // down.
      tts = new TextToSpeech(context, new TtsInitListener(MainActivity.this));
      tts.setOnUtteranceProgressListener(new UtteranceListener(MainActivity.this));
      openMenuButton = findViewById(R.id.OpenMenu);
      rateUsButton = findViewById(R.id.RateUs);
      askUsButton = findViewById(R.id.AskUs);
      findViewById(R.id.space1);
      findViewById(R.id.space2);
      findViewById(R.id.space3);
      findViewById(R.id.space4);
      findViewById(R.id.space5);
      final Button prevButton = findViewById(R.id.prev);
      final Button nextButton = findViewById(R.id.next);
      openMenuButton.setTextColor(getResources().getColor(R.color.colorWhite));
      rateUsButton.setTextColor(getResources().getColor(R.color.colorWhite));
      askUsButton.setTextColor(getResources().getColor(R.color.colorWhite));
      // Every click listener is handed this activity, so the state it touches lives in this
      // instance.
      prevButton.setOnClickListener(new PrevClickListener(MainActivity.this));
      nextButton.setOnClickListener(new NextClickListener(MainActivity.this));
      openMenuButton.setOnClickListener(new DrawerToggleListener(MainActivity.this));
      rateUsButton.setOnClickListener(new RateUsClickListener(MainActivity.this));
      askUsButton.setOnClickListener(new AskUsClickListener(MainActivity.this));
      // Resolve the database URL from the Firebase options, falling back to the project id
      final FirebaseApp firebaseApp = FirebaseApp.getInstance();
      String databaseUrl = firebaseApp.getOptions().getDatabaseUrl();
      if (databaseUrl == null) {
         if (firebaseApp.getOptions().getProjectId() == null) {
            throw new DatabaseException("Failed to get " +
                    "FirebaseDatabase" + " instance: Can't determine "
                    + "Firebase " +
                    "Database URL." +
                    " Be sure to include a Project ID " +
                    "in your configuration.");
         }
         final StringBuilder urlBuilder = new StringBuilder().append("https://");
         urlBuilder.append(firebaseApp.getOptions().getProjectId());
         urlBuilder.append("-default-rtdb.firebaseio.com");
         databaseUrl = urlBuilder.toString();
      }
      final FirebaseDatabase firebaseDatabase;
      // Locking the FirebaseDatabase class serialises this lookup with any other code that locks
      // the same class, so one repository instance is shared for the URL.
      synchronized (FirebaseDatabase.class) {
         if (TextUtils.isEmpty(databaseUrl)) {
            throw new DatabaseException("Failed to get " +
                    "FirebaseDatabase" + " instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
         }
         Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
         final FirebaseDatabaseComponent databaseComponent =
                 firebaseApp.get(FirebaseDatabaseComponent.class);
         Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
         final ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
         // The URL must name the database root. A URL such as ".../notes" has a non-empty path and
         // is rejected.
         if (!parsedUrl.path.isEmpty()) {
            throw new DatabaseException("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the " +
                    "root of a " +
                    "Firebase Database but it includes a path: " + parsedUrl.path.toString());
         }
         // The component returns the database bound to the parsed repository info for this URL.
         firebaseDatabase = databaseComponent.get(parsedUrl.repoInfo);
      }

      // Only references are created here; none of them reads data until a listener is attached.
      headingsRef = firebaseDatabase.getReference("Headings");
      contentsRef = firebaseDatabase.getReference("Contents");
      userQueriesRef = firebaseDatabase.getReference("UserQueries");
      crossMarketingRef = firebaseDatabase.getReference("crossMarketing");
      answerMapRef = firebaseDatabase.getReference("answerMap");
      socialSourcesRef = firebaseDatabase.getReference("socialSources");
      appRefreshRef = firebaseDatabase.getReference("appRefreshEventVersion");
      // This is the one node watched from onCreate. RemoteConfigListener is notified with the
      // current value and again on every later change.
      appRefreshRef.addValueEventListener(new RemoteConfigListener(MainActivity.this));
      navigationView = findViewById(R.id.nav_view);
      final ImageView linkFbButton = navigationView.getHeaderView(0).findViewById(R.id.fbicon);
      final ImageView linkInstaButton = navigationView.getHeaderView(0).findViewById(R.id.instaicon);
      final  ImageView linkedinButton = navigationView.getHeaderView(0).findViewById(R.id.linkedicon);
      linkInstaButton.setOnClickListener(new InstaOpenClickListener(MainActivity.this));
      linkFbButton.setOnClickListener(new FacebookOpenClickListener(MainActivity.this));
      linkedinButton.setOnClickListener(new LinkedinOpenClickListener(MainActivity.this));
      contentLayout = findViewById(R.id.mainContentLayout);
      final ScrollView scrollView = findViewById(R.id.scrollViewZoom);
      navigationListener = new TopicNavigationListener(MainActivity.this,scrollView);
      // On a new instance the map starts empty, so the choice depends only on whether a
      // crossMarketing JSON string was cached earlier.
      if (crossMarketingValues.isEmpty() && !prefs.contains("crossMarketing")) {
         // runOnUiThread runs the action at once when called from the main thread, as it is here,
         // so loading starts before onCreate goes on.
         MainActivity.this.runOnUiThread(new LoadCallbackRunnable(MainActivity.this));
      }
      else if(crossMarketingValues.isEmpty() && prefs.contains("crossMarketing")){
         final HashMap<String, String> temp = new HashMap<>();
         final String jsonStr = prefs.getString("crossMarketing", new JSONObject().toString());
         try {
            final JSONObject jsonObject = new JSONObject(jsonStr);
            final Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
               final String key = iterator.next();
               // Every cached value must be a JSON string. A number or nested object throws
               // ClassCastException, which the catch below does not handle.
               temp.put(key, (String) jsonObject.get(key));
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
         crossMarketingValues.putAll(temp);
      }

      // This also runs immediately on the main thread, after the cross-marketing branch above has
      // finished.
      MainActivity.this.runOnUiThread(new LoadSavedDataRunnable(MainActivity.this));
      final Drawable drawable = ContextCompat.getDrawable(this,R.drawable.logo);
      final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
      builder.setTitle("How to Use this app");
      builder.setIcon(drawable);
      builder.setMessage("Please watch the tutorial to see all features available");
      builder.setInverseBackgroundForced(true);
      // The dialog is built once and kept in a field. Its buttons are wired below, but nothing in
      // this method shows it.
      MainActivity.this.howToUseDialog = builder.create();
      howToUseDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok, Show me", new FirstTimeDialogListener(MainActivity.this));
      howToUseDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No, I'll see myself", new SeeMyselfListener(MainActivity.this));
      boolean first_time = prefs.getBoolean("first_time", false);
      final Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
      // The update check starts here and starts again in onResume, which follows onCreate, so two
      // checks run at launch.
      appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD,new UpdateCompleteListener(MainActivity.this));
      final FirebaseMessaging messaging = FirebaseMessaging.getInstance();
      // The subscription result goes to a shared listener instance; failure does not block
      // startup.
      messaging.subscribeToTopic("notifications")
             .addOnCompleteListener(FcmSubscribeListener.INSTANCE);
   }

   /**
    * Builds a HintView anchored to the view with id element_id and adds it to the window's decor
    * view, so it covers the whole screen, including the drawer. The gravity argument goes only to
    * the ActivityBinding, while the view's own gravity field is fixed at 1. A missing id gives a
    * null anchor.
    */
   public final void showTooltip(String title,String content,int element_id,int gravity) {
      View view = MainActivity.this.findViewById(element_id);
      ActivityBinding binding = new ActivityBinding(MainActivity.this,gravity);
      g.a.a.a.HintView tooltipView = new g.a.a.a.HintView(MainActivity.this, view, null);
      tooltipView.gravity = 1;
      tooltipView.dismissType = 3;
      tooltipView.pointerType = 1;
      float density = this.getResources().getDisplayMetrics().density;
      tooltipView.setTitle(title);
      tooltipView.setContentText(content);
      tooltipView.setTitleTextSize(16);
      tooltipView.setContentTextSize(14);
      tooltipView.binding = binding;
      tooltipView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      tooltipView.setClickable(false);
      // The decor view is the window's root, so this is the highest place in the activity a view
      // can be added.
      @SuppressLint("WrongViewCast") ViewGroup decorView = ((ViewGroup) ((Activity) tooltipView.getContext()).getWindow().getDecorView());
      decorView.addView(tooltipView);
      // Fades in over 400 ms, and fillAfter keeps the view fully opaque once the animation ends.
      AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
      alphaAnim.setDuration(400);
      alphaAnim.setFillAfter(true);
      tooltipView.startAnimation(alphaAnim);
   }

   /**
    * Intercepts link clicks in a WebView. Pseudo-URLs that start with javascript: run in the same
    * view, and every other URL is shown in a dialog with its own WebView and an option to open it
    * in a browser.
    */
   public class LinkHandler extends WebViewClient{
         public final MainActivity activity = MainActivity.this;
         public LinkHandler() {
         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A javascript: URL is run in the current view instead of being treated as navigation.
            if (url.startsWith("javascript:")) {
               view.loadUrl(url);
               return true;
            }
            else{
               // These activity fields are overwritten on every intercepted link, so only the most
               // recent link's dialog state is kept.
               linkDialogListener = new BrowserOpenListener(this,url);
               linkDialogBuilder = new AlertDialog.Builder(MainActivity.this);
               linkWebView = new WebView(MainActivity.this);
               linkWebView.getSettings().setJavaScriptEnabled(true);
               linkWebView.getSettings().setAllowContentAccess(true);
               linkWebView.getSettings().setBuiltInZoomControls(true);
               linkWebView.getSettings().setDisplayZoomControls(true);
               linkWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
               linkWebView.getSettings().setDomStorageEnabled(true);
               linkWebView.getSettings().setLoadsImagesAutomatically(true);
               linkWebView.getSettings().setSupportMultipleWindows(true);
               linkWebView.getSettings().setSupportZoom(true);
               linkWebView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.3");
               linkDialogBuilder.setPositiveButton("Open in Browser", linkDialogListener);
               linkDialogBuilder.setNegativeButton("Close", DismissClickListener.INSTANCE);
               MainActivity.this.runOnUiThread(new WebViewDialogRunnable(this,url));
            }
            // Returning true in both branches means the calling WebView never navigates to the
            // clicked URL itself.
            return true;
         }

   }
   @Override
   public void onDestroy() {
      // Releases the speech engine. The static progress dialog is dismissed as well, because it
      // would otherwise outlive this window.
      tts.shutdown();
      progressDialog.dismiss();
      super.onDestroy();
   }
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      item.getItemId();
      return super.onOptionsItemSelected(item);
   }
   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public boolean onPrepareOptionsMenu(final Menu menu) {
      // Builds the navigation drawer's menu rather than the options menu passed in, which is why
      // the view is looked up again here.
      navigationView = findViewById(R.id.nav_view);
      final Menu menu1 = navigationView.getMenu();
      // Rebuilding happens only once data exists and the drawer holds at most the placeholder
      // item, so later calls leave it alone. With no data and no placeholder yet, a single
      // placeholder item with id -1 is added instead.
      if (menuItems.size() != 0 && menu1.size()<=1) {
         menu1.clear();
         // The loop stops one short of the map size. With four entries, it adds ids 1, 2 and 3,
         // titled from the keys "1", "2" and "3".
         for (int i = 1; i < menuItems.values().size(); i++) {
            menu1.add(R.id.groupID, i, 0,
                    " \uD83D\uDCBB " + menuItems.get("" + i));
         }
         // The two fixed items get ids 100 and 101 so they sort after the topic items and can be
         // told apart from them.
         menu1.add(R.id.groupID, 100, 0,  (R.string.ExtraMenuItem));
         menu1.add(R.id.groupID, 101, 0,  (R.string.appTutorial));
         menu1.removeItem(-1);
      }
      else if(menuItems.size()==0 && menu1.findItem(-1)==null) menu1.add(R.id.groupID,-1,0,(R.string.placeHolderMenu));
      // Set on every pass, so onResume may dismiss the loading dialog even if only the placeholder
      // was added.
      menuPrepared=true;
      return super.onPrepareOptionsMenu(menu1);
   }
   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode == 2342134) {
         // An empty result array, as when the request is interrupted, is treated the same as a
         // denial.
         if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Please Allow to save File, Click on 'Video' again", Toast.LENGTH_LONG).show();

         }
      }
   }
   @Override
   public void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
   }
   @Override
   public void onResume() {
      // The dialog is dismissed only when data has arrived and the drawer menu has been prepared;
      // otherwise it stays up.
      if(!menuItems.isEmpty() && menuPrepared ) progressDialog.dismiss();
      // Checked on every resume, so an update that becomes ready while the app is in the
      // background is picked up on return.
      final Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
      appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD,new UpdateCompleteListener(MainActivity.this));
      super.onResume();
   }
   @Override
   public void onSaveInstanceState(final Bundle outState) {
      super.onSaveInstanceState(outState);
   }
   @Override
   public boolean onCreateOptionsMenu(final Menu menu) {
      // Returning true without inflating anything keeps the options panel enabled, so the
      // framework goes on to call onPrepareOptionsMenu, which fills the drawer.
      return true;
   }
}
