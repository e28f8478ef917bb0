/*
 * Main screen of a dictionary app, built around a word database that is opened from a downloaded
 * file or first unzipped from an archive. Words typed in the autocomplete box, picked from the
 * history screen or spoken through speech recognition all go the same way: they resolve to a word
 * id, `wordDatabase.findWords` looks up the entries, `dis_list` takes a copy, and a
 * `TranslationAdapter` shows them in the recycler view while the pick is saved to history. The
 * `result`, `searchResults`, `dis_list` and `wordId` fields link those lookups to the translation
 * dialog, which sends the shown entries to a `TranslateTask`. A theme color kept in preferences
 * tints the toolbar, status bar, drawer header and dialogs, and is published through
 * `ThemeViewModel`. For a free license, banner pages and an ad view are shown, and billing results
 * arriving in `onActivityResult` can hide them again.
 */
package com.eltefen.advance.dictionay.with.definition;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.anjlab.android.iab.v3.PurchaseInfo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzpg;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import d.b.a.a.a.c_2;
import app.translate.AppConfig;
import dictionary.core.app.base.data.main.AppLicense;
import dictionary.core.app.base.data.main.BannerPageChangeListener;
import dictionary.core.app.base.data.main.BannerPagerAdapter;
import dictionary.core.app.base.data.main.DictionaryLoader;
import dictionary.core.app.base.data.main.HistoryActivity;
import dictionary.core.app.base.data.main.HistoryDatabase;
import dictionary.core.app.base.data.main.NoClickListener;
import dictionary.core.app.base.data.main.RatingChangeListener;
import dictionary.core.app.base.data.main.ThemeViewModel;
import app.translate.TranslationAdapter;
import dictionary.core.app.base.data.main.UnzipListener;
import dictionary.core.app.base.data.main.VoiceWarningOkListener;
import dictionary.core.app.base.data.main.WordDatabase;
import dictionary.core.app.base.data.main.YesClickListener;
import app.translate.ui.LanguageAdapter;
import app.translate.ui.TranslateTask;
import dictionary.core.app.base.data.main.listener.DataLoadListener;
import app.translate.listener.LanguageSelectListener;
import app.translate.model.DictionaryWord;
import dictionary.core.app.base.data.main.model.HistoryItem;
import dictionary.core.app.base.data.main.task.UnzipTask;
import dictionary.core.app.base.data.main.task.WordLoadTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Acts as the data-load listener for `DictionaryLoader`, the navigation drawer listener, the
 * language-selection listener handed to `LanguageAdapter` and the `c_2.c_3` handler passed when
 * `bp` is built.
 */
public class MainActivity extends AppCompatActivity implements DataLoadListener, NavigationView.OnNavigationItemSelectedListener, LanguageSelectListener, c_2.c_3 {

    /**
     * `color` holds the current theme color, set by `applyThemeColor` and read again when tinting
     * the exit dialog and the offline language dialog title.
     */
    public int color,counter;
    //database
    public DictionaryLoader loader;
    public WordDatabase wordDatabase;
    public WordLoadTask task;
    public UnzipTask unzipTask;
    public HistoryDatabase historyDatabase;
    public List<DictionaryWord> searchResults;
    public TranslateTask translateTask;
    public List<DictionaryWord> dis_list;

    //GUi Elements
    public RecyclerView recyclerView;
    public ImageView flagIcon;
    public AutoCompleteTextView autoCompleteTextView;
    public TextToSpeech textToSpeech;
    /**
     * Starting value of the selected word id; `onWordPicked` treats it as "no word chosen", while
     * lookups that find nothing use -1 instead.
     */
    public int wordId = -15345;
    /**
     * Holds the "isRecent" extra returned by the history screen; the text watcher also writes it
     * back into the word header.
     */
    public String flag;
    public ImageView img;
    public RelativeLayout translation_button;
    public TextView word_header,body_text;
    public View array_color_layout;
    /**
     * Only indices 1 to 8 are filled, one per theme swatch, so slot 0 stays null and every loop
     * over it starts at 1.
     */
    public final ImageView border_array[] = new ImageView[9];
    public RelativeLayout layout_toolbar;
    public Activity activity;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public TranslationAdapter adapter;
    public Dialog mydialog;
    public ThemeViewModel viewModel;

    //variables
    public boolean result = false;
    public ProgressDialog progressDialog;
    public AlertDialog themeDialog;
    public View navHeaderView;

    // Declare SharedPreferences object
    public SharedPreferences prefs;

    // Declare SharedPreferences editor object
    public SharedPreferences.Editor editor;
    /**
     * Setup order matters: the views, `themeDialog`, `array_color_layout`, `navHeaderView` and
     * `viewModel` must all be assigned before `applyThemeColor`, and `loader` must exist before
     * `loadDictionary`.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Subscribes to a messaging topic named after the package; any exception is swallowed so
        // startup goes on without messaging.
        try {
            FirebaseApp.initializeApp(this);
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            String topic = getPackageName();
            firebaseMessaging.subscribeToTopic(topic);
        } catch (Exception ignored) {

        }

        // Private preferences file holding the chosen theme under the key "name"; `editor` is kept
        // for `saveTheme`.
        prefs = getSharedPreferences("V_log", MODE_PRIVATE);
        editor = prefs.edit();


        ll_layoutBanner = findViewById(R.id.llAdView);

        bannerVp = findViewById(R.id.view_pager);
        navigationView = findViewById(R.id.nav_view);
        // Free licenses get the banner pager and an ad view; any other license type hides the
        // remove-ad menu item and both ad containers.
        if (AppLicense.licenseType == AppLicense.LicenseType.free) {

            // The banner pager is set up only when all four ad ids are non-empty; otherwise it is
            // hidden.
            if (!AppConfig.bannerIds.equals("") &&
                    !AppConfig.interstitialId.equals("") &&
                    !AppConfig.nativeId.equals("") &&
                    !AppConfig.rewardId.equals("")) {

                final String[] bannerArray = AppConfig.bannerIds.split("@@@");
                // The pager's highest page index, not its page count: "a@@@b@@@c" splits into 3
                // entries, giving 2, so `autoScrollTask` cycles through 1, 2, 0, 1 and so on.
                pageCount = bannerArray.length - 1;
                bannerVp.setAdapter(new BannerPagerAdapter(this));
                // register the page change callback
                bannerVp.mExternalPageChangeCallbacks.mCallbacks.add(new BannerPageChangeListener(this));
                bannerVp.setUserInputEnabled(false);
                // `handler` and `autoScrollTask` are field initializers, which run before
                // `onCreate`, so the test always passes and the first auto-scroll is posted after
                // `AppConfig.autoScrollDelay`.
                if (!(handler == null || autoScrollTask == null)) {
                    handler.postDelayed(autoScrollTask, AppConfig.autoScrollDelay);
                }

            } else {
                bannerVp.setVisibility(View.GONE);
            }

            // The ad view is added to `ll_layoutBanner` only once an ad has loaded; a failed load
            // empties and hides the container, so no blank slot is left.
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ban_Ad_main));
            adView.setAdSize(AppConfig.getAdSize(this, ll_layoutBanner));
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    ll_layoutBanner.removeAllViews();
                    ll_layoutBanner.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    ll_layoutBanner.removeAllViews();
                    ll_layoutBanner.addView(adView);
                }
            });

            adView.loadAd(adRequest);

        } else {
            navigationView.getMenu().findItem(R.id.removeAd).setVisible(false);
            bannerVp.setVisibility(View.GONE);
            ll_layoutBanner.setVisibility(View.GONE);
        }

        flagIcon = findViewById(R.id.img_flag);
        // Resource 0 clears the flag image; a flag appears only after a language is chosen or a
        // recent history entry comes back.
        flagIcon.setImageResource(0);
        color = ContextCompat.getColor(this, R.color.color_navy_blue);

        // obtain the theme view model from the view model store
        ViewModelStore store = getViewModelStore();
        // Looks up the theme view model by hand in the activity's store under the default key
        // built from the class's canonical name. An existing `ThemeViewModel` is reused, and the
        // factory's `onRequery` is called when the factory supports it. Otherwise the factory
        // creates a new one, which is stored, and any model it replaces is cleared.
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        String canonicalName = ThemeViewModel.class.getCanonicalName();
        // A null canonical name means a local or anonymous class, which cannot be used to build
        // the key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.mMap.get(key);
        if (ThemeViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof ViewModelProvider.KeyedFactory ? ((ViewModelProvider.KeyedFactory) factory).create(key, ThemeViewModel.class) : factory.create(ThemeViewModel.class);
            ViewModel previous = store.mMap.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        viewModel = (ThemeViewModel) model;
        img = findViewById(R.id.translation);
        layout_toolbar = findViewById(R.id.actionbar_layout);
        body_text = findViewById(R.id.body);
        hideKeyboard(this);

        // The theme picker's content, inflated once and reused; `applyThemeColor` puts it into
        // `themeDialog`, and `showThemeDialog` wires up its buttons each time it opens.
        array_color_layout = LayoutInflater.from(this).inflate(R.layout.custom_color_layout, null);
        themeDialog =new AlertDialog.Builder(this).create();

        navHeaderView = navigationView.presenter.headerLayout.getChildAt(0);

        applyThemeColor();

        // The translate icon starts out grey and the button disabled-looking; a successful lookup
        // switches both to their active look.
        img.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate_layout));
        translation_button = findViewById(R.id.img_trans);
        img.setColorFilter(ContextCompat.getColor(this, R.color.light_grey));
        translation_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //call the popup
                showLanguageDialog(MainActivity.this);

            }
        });
        drawerLayout = findViewById(R.id.drawer_layout);
        // Hooks the toggle up by hand: it is added to the drawer's listener list so it follows
        // slide events, its arrow is set to 1 when the start drawer is open and 0 when closed, and
        // the up indicator is set when indicators are enabled.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(toggle);
        if (toggle.mDrawerLayout.isDrawerOpen(Gravity.START))
            toggle.setPosition(1.0f);
        else
            toggle.setPosition(0.0f);
        if (toggle.mDrawerIndicatorEnabled) {
            DrawerArrowDrawable arrowDrawable = toggle.mSlider;
            int i = toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
            // Warns only once, through the `mWarnedForDisplayHomeAsUp` flag, when the navigation
            // icon is not visible.
            if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.mWarnedForDisplayHomeAsUp = true;
            }
            toggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, i);
        }

        navigationView.setNavigationItemSelectedListener(this);
        activity = this;

        recyclerView = findViewById(R.id.recycler_view); //recycler view


        autoCompleteTextView = findViewById(R.id.search);
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box also clears the flag icon.
                if (autoCompleteTextView.length() == 0)
                    flagIcon.setImageResource(0);
                // The else branch runs only while `searchResults` is null, that is before any
                // lookup has returned a list; it reattaches `adapter` and shows `flag` in the
                // header.
                if (searchResults != null) {
                    searchResults.clear();
                    recyclerView.setAdapter(null);
                    word_header.setText(null);
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                    }
                    if (TranslationAdapter.mediaPlayer != null) {
                        stopSpeech();
                    }
                    translation_button.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.trans_circle_disable));
                    img.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.light_grey));

                } else {
                    recyclerView.setAdapter(adapter);
                    word_header.setText(flag);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Repeats the reset from `onTextChanged`, so both watcher callbacks leave the same
                // state.
                if (searchResults != null) {
                    searchResults.clear();
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                    }
                    if (TranslationAdapter.mediaPlayer != null) {
                        stopSpeech();
                    }
                    recyclerView.setAdapter(null);
                    word_header.setText(null);
                    translation_button.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.trans_circle_disable));
                    img.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.light_grey));

                } else {
                    recyclerView.setAdapter(adapter);
                    word_header.setText(flag);
                }
            }
        });

        word_header = findViewById(R.id.header_search_word);

        // The drawer opens from the end edge, and `onBackPressed` and `onNavigationItemSelected`
        // close that same edge.
        findViewById(R.id.drawer_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.END);
            }
        });

        //text to speech initialization
        textToSpeech = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On a successful engine start the language is set to English. Only a
                // LANG_MISSING_DATA result is reported, through `zzpg.c0`; other set-language
                // results are ignored.
                if (status == TextToSpeech.SUCCESS) {
                    int result = textToSpeech.setLanguage(Locale.ENGLISH);
                    if (result == TextToSpeech.LANG_MISSING_DATA)
                        zzpg.c0(getApplicationContext(), "Language not supported !", 0, 2);
                } else
                    zzpg.c0(getApplicationContext(), "Initialization failed", 0, 3);
            }
        });


        findViewById(R.id.img_mic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVoiceRecognition(MainActivity.this);
            }
        });

        // History entries are written to this database on every successful lookup except a
        // recent-language pick coming back from history.
        historyDatabase = new HistoryDatabase(this);

        // The app's external files directory plus "downloads/" is where both the database and its
        // archive are looked for.
        String path = activity.getExternalFilesDir(null) + File.separator + "downloads" + File.separator;

        File file = new File(path + "dictionary.db");
        // An existing database is opened straight away. Otherwise, if the archive is present, a
        // non-cancelable progress dialog blocks input while `UnzipTask` extracts it;
        // `onDictionaryLoaded` dismisses that dialog and then loads the words.
        if (file.exists()) {

            loader = new DictionaryLoader(getBaseContext(), this);
            loadDictionary();

        } else {

            // The path already ends in a separator, so this joins with a double slash.
            File f = new File(path + "/dictionary.zip");
            if (f.exists()) {

                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("Doing something, please wait.");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();

                unzipTask = new UnzipTask(this);
                unzipTask.listener = new UnzipListener(this);
                unzipTask.execute(path);
                zzpg.c0(getApplicationContext(), "Success", 1, 1);
            } else {

                zzpg.c0(getApplicationContext(), "Failed", 0, 3);

            }
        }

        try {
            // `bp` is created, and `g()` called on it, only when `c_2.j(this)` returns true;
            // otherwise the remove-ad item and banner pager are hidden. Any exception here is
            // ignored.
            if (c_2.j(this)) {
                bp = new c_2(this,
                        "YOUR_BASE64_LICENSE_KEY", this);
                bp.g();
            } else {
                navigationView.getMenu().findItem(R.id.removeAd).setVisible(false);
                bannerVp.setVisibility(View.GONE);

            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Turns the saved theme code into a color and applies it to the toolbar, body, drawer header,
     * dialog buttons, view model and status bar. It also puts `array_color_layout` into
     * `themeDialog` by setting the alert controller's view directly; a layout id of 0 makes the
     * controller use that view object.
     */
    public void applyThemeColor() {
        AlertController controller = themeDialog.mAlert;
        controller.mView = array_color_layout;
        controller.mViewLayoutResId = 0;
        controller.mViewSpacingSpecified = false;
        // Looked up again on every call, so `border_array` holds the swatch views before
        // `showThemeDialog` sets their listeners.
        border_array[1] = array_color_layout.findViewById(R.id.border_img1);
        border_array[2] = array_color_layout.findViewById(R.id.border_img2);
        border_array[3] = array_color_layout.findViewById(R.id.border_img3);
        border_array[4] = array_color_layout.findViewById(R.id.border_img4);
        border_array[5] = array_color_layout.findViewById(R.id.border_img5);
        border_array[6] = array_color_layout.findViewById(R.id.border_img6);
        border_array[7] = array_color_layout.findViewById(R.id.border_img7);
        border_array[8] = array_color_layout.findViewById(R.id.border_img8);
        // Navy blue is the fallback, so an unknown stored code leaves that color; the pref default
        // "nbl" gives the same result.
        color = ContextCompat.getColor(this, R.color.color_navy_blue);
        switch (prefs.getString("name", "nbl")) {
            case "b":
                color = ContextCompat.getColor(this, R.color.color_blue);
                break;
            case "g":
                color = ContextCompat.getColor(this, R.color.color_green);
                break;
            case "p":
                color = ContextCompat.getColor(this, R.color.color_pink);
                break;
            case "r":
                color = ContextCompat.getColor(this, R.color.color_red);
                break;
            case "dbl":
                color = ContextCompat.getColor(this, R.color.color_dark_blue);
                break;
            case "nbl":
                color = ContextCompat.getColor(this, R.color.color_navy_blue);
                break;
            case "o":
                color = ContextCompat.getColor(this, R.color.color_orange);
                break;
            case "br":
                color = ContextCompat.getColor(this, R.color.color_brown);
                break;


        }

        ((ImageView) array_color_layout.findViewById(R.id.btn_default)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((ImageView) array_color_layout.findViewById(R.id.btn_close)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((ImageView) array_color_layout.findViewById(R.id.btn_apply)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);


        body_text.setBackgroundColor(color);
        layout_toolbar.setBackgroundColor(color);
        navHeaderView.setBackgroundColor(color);
        // Publishes the color through `colorData`, which is the same view model handed to each
        // `TranslationAdapter`.
        if(viewModel != null){
            viewModel.colorData.setValue(color);
        }


        // Status bar color can only be set from Lollipop on; a failure there is only logged, so
        // the rest of the theme stays applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Needs `loader` to be set. It builds `wordDatabase` from `loader`, which every later
     * `findWords` call uses, then loads the word list in the background to fill the autocomplete
     * suggestions.
     */
    public final void loadDictionary() {

        wordDatabase = new WordDatabase(loader);
        task = new WordLoadTask(wordDatabase);
        task.listener = new WordLoadTask.Callback() {
            @Override
            public void onWordsLoaded(List<HistoryItem> words) {
                autoCompleteTextView.setAdapter(new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_dropdown_item_1line, words));
                // A threshold of 1 shows suggestions from the first typed character.
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Suggestion items are `HistoryItem` objects, which `onWordPicked` casts
                        // back to read their word and id.
                        onWordPicked(MainActivity.this, parent.getItemAtPosition(position));
                    }
                });
            }
        };
        task.execute();

    }

    /**
     * `progressDialog` is only created in the unzip branch of `onCreate`, so the null check covers
     * the case where the database already existed.
     */
    @Override
    public void onDictionaryLoaded() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        loadDictionary();

    }

    /**
     * Handles a chosen suggestion. It puts the word into the box with the cursor at the end,
     * stores its id, looks up the entries and, when a list comes back, enables translation, saves
     * a history row, copies the results into `dis_list` and attaches a new adapter. `setText`
     * fires the text watcher first, which clears the previous `searchResults` before the new
     * lookup replaces it.
     */
    public static void onWordPicked(MainActivity activity, Object object) {

        HistoryItem item = (HistoryItem) object;
        activity.autoCompleteTextView.setText(item.word);
        activity.autoCompleteTextView.setSelection(activity.autoCompleteTextView.length());
        activity.wordId = item.id;
        activity.word_header.setText(item.word);

        // Only reached if the item's id equals the field's starting value.
        if (activity.wordId == -15345) {
            zzpg.c0(activity.getApplicationContext(), "False !", 0, 3);
        } else {
            activity.searchResults = activity.wordDatabase.findWords(String.valueOf(activity.wordId));
            // A box that is empty after trimming skips the history write and display, even though
            // `searchResults` was already replaced.
            if (TextUtils.isEmpty(activity.autoCompleteTextView.getText().toString().trim())) {
                zzpg.c0(activity.getApplicationContext(), "result not found !", 0, 2);
            } else {
                if (activity.searchResults != null) {
                    activity.result = true;
                    activity.translation_button.setBackground(ContextCompat.getDrawable(activity,R.drawable.trans_circle));
                    activity.img.setColorFilter(ContextCompat.getColor(activity,R.color.body_color));

                    String wordId = String.valueOf(activity.wordId);
                    String word = activity.autoCompleteTextView.getText().toString().trim();
                    // Timestamp pattern gives day, short month, two-digit year, then 12-hour time
                    // with dots and an AM/PM marker; history rows store it as text.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yy hh.mm.ss aa");
                    String save_time = simpleDateFormat.format(new Date());
                    activity.historyDatabase.addHistory(wordId, word, save_time);


                    // The adapter receives a copy, so later `searchResults.clear()` calls from the
                    // text watcher do not empty what is on screen.
                    activity.updateDisplayedWords();
                    activity.adapter = new TranslationAdapter(activity.dis_list, activity, activity.textToSpeech, activity.viewModel);
                    activity.recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
                    activity.recyclerView.setAdapter(activity.adapter);

                }

            }

        }
        // A fresh pick resets the shared language index to 21 and clears the flag, so no
        // translated language is shown as active.
        AppConfig.selectedIndex = 21;
        activity.flagIcon.setImageResource(0);


    }

    /**
     * Flattens every shown entry into one string for `TranslateTask`, each section followed by its
     * index on its own line and each entry ended by "#@"; for example, sections ["a", "b"] give
     * "a\n0\nb\n1\n#@". The flag of the language at `index` in `AppConfig.languages` is shown at
     * once, while the task is still running.
     */
    @Override
    public void onLanguageSelected(String name, int index) {
        // each shown word as "s0\n0\ns1\n1\n...s14\n14\n#", followed by "@"
        StringBuilder text = new StringBuilder();
        for (DictionaryWord word : dis_list) {
            for (int i = 0; i < word.sections.length; i++) {
                text.append(word.sections[i]).append("\n").append(i).append("\n");
            }
            text.append("#@");
        }
        translateTask = new TranslateTask(this, index, this);
        translateTask.execute(new String[]{text.toString()});
        flagIcon.setImageResource(AppConfig.languages.get(index).flagResId);
    }

    // the theme dialog's swatches border_img1..8, in this order
    public static final String[] themeNames = {"b", "g", "p", "r", "dbl", "nbl", "o", "br"};
    /**
     * Swatch code currently marked in the open theme dialog; Apply saves it, while Default saves
     * "nbl" whatever is marked.
     */
    public String chosenTheme;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        drawerLayout.closeDrawer(Gravity.END);
        if (item.getItemId() == R.id.theme) {
            showThemeDialog();
        } else if (item.getItemId() == R.id.history) {
            // Request code 404 is what `handleSearchResult` checks to read the word returned from
            // history.
            startActivityForResult(new Intent(this, HistoryActivity.class), 404);
        } else if (item.getItemId() == R.id.removeAd && bp != null) {
            bp.purchase(this, getPackageName());
        }
        return true;
    }

    /**
     * Opens the picker with the saved theme marked. Swatch taps only move the mark; the saved
     * theme changes only through Apply or Default, and Close leaves it as it was.
     */
    public final void showThemeDialog() {
        markTheme(prefs.getString("name", "nbl"));
        for (int i = 1; i <= 8; i++) {
            // `themeNames[i - 1]` pairs swatch i with its code, for example i = 4 gives "r".
            final String name = themeNames[i - 1];
            border_array[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    markTheme(name);
                }
            });
        }
        array_color_layout.findViewById(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTheme(chosenTheme);
            }
        });
        array_color_layout.findViewById(R.id.btn_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTheme("nbl");
            }
        });
        array_color_layout.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                themeDialog.dismiss();
            }
        });
        themeDialog.show();
    }

    /**
     * Shows the selection frame on the one swatch whose code matches and clears the rest;
     * `markTheme("dbl")` frames only `border_array[5]`. A code not in `themeNames` frames none,
     * and `chosenTheme` still takes it.
     */
    public final void markTheme(String name) {
        chosenTheme = name;
        for (int i = 1; i <= 8; i++) {
            border_array[i].setImageResource(themeNames[i - 1].equals(name) ? R.drawable.btn_shape : 0);
        }
    }

    public final void saveTheme(String name) {
        // `apply()` writes in the background, but the in-memory preferences already return the new
        // value, so the `applyThemeColor` call right after reads it.
        editor.putString("name", name).apply();
        applyThemeColor();
        themeDialog.dismiss();
    }

    /**
     * Needs a connection and a prior successful lookup (`result` true). Any playing speech is
     * stopped first. The list dialog's `LanguageAdapter` gets the activity as its language-select
     * listener, so a pick ends up in `onLanguageSelected`.
     */
    public static void showLanguageDialog(MainActivity activity) {

        if (AppConfig.isOnline(activity)) {
            if (activity.textToSpeech != null) {
                activity.textToSpeech.stop();
            }
            if (TranslationAdapter.mediaPlayer != null) {
                activity.stopSpeech();
            }
            if (!activity.result) {
                zzpg.c0(activity.getApplicationContext(), "Select the word first!", 0, 2);
            } else {

                // Any error while inflating or showing the list is swallowed, so the tap then has
                // no visible effect.
                try {
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_select_lang, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    RecyclerView recyclerView = dialogView.findViewById(R.id.mRecView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(new LanguageAdapter(activity, AppConfig.languages, activity, dialog));
                    dialog.show();

                } catch (Exception ignored) {

                }


            }

        } else {

            zzpg.c0(activity.getApplicationContext(), "Internet not connected", 0, 3);

            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_lang, null);

            TextView title = view.findViewById(R.id.title);
            title.setBackgroundColor(activity.color);


            AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);

            AlertController.AlertParams params = builder.P;
            params.mView = view;
            params.mViewLayoutResId = 0;
            params.mViewSpacingSpecified = false;
            AlertDialog dialog = builder.create();
            dialog.dismiss();
        }
    }

    /**
     * Request code 1234 is matched in `handleSearchResult` to read the spoken words. When no
     * activity can handle speech recognition, a warning dialog with an OK listener is shown
     * instead. Any exception is swallowed.
     */
    public static void startVoiceRecognition(MainActivity mainActivity) {
        try {
            Intent checkVoiceRecognition = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            PackageManager packageManager = mainActivity.getPackageManager();
            List<ResolveInfo> intActivities = packageManager.queryIntentActivities(checkVoiceRecognition, 0);
            if (intActivities.size() != 0) {

                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Voice Recognition Recording...");
                // Asking for a single result makes `matches.get(0)` the only candidate used later.
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);

                mainActivity.startActivityForResult(intent, 1234);


            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                builder.P.mTitle = "Warning!";
                builder.P.mMessage = "Voice Recognition Engine on Your Device is Not Active";
                builder.P.mPositiveButtonText = "OK";
                builder.P.mPositiveButtonListener = new VoiceWarningOkListener(mainActivity);
                builder.create().show();

            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Releases the shared static player and nulls it, so the null checks spread through this class
     * and the adapter treat it as gone. `stop()` is only called while it is playing, and each
     * step's exceptions are swallowed separately so `release` still runs if stopping fails.
     */
    public final void stopSpeech() {
        try {
            if (TranslationAdapter.mediaPlayer != null) {
                try {
                    if (TranslationAdapter.mediaPlayer.isPlaying()) {
                        TranslationAdapter.mediaPlayer.stop();

                    }
                } catch (Exception e) {

                }

                TranslationAdapter.mediaPlayer.release();
                TranslationAdapter.mediaPlayer = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Replaces `dis_list` with a new list holding the current `searchResults`; it needs
     * `searchResults` to be non-null, which every caller checks first.
     */
    public final void updateDisplayedWords() {
        dis_list = new ArrayList<>();
        dis_list.addAll(searchResults);
    }

    /**
     * When `bp` exists, request code 32459 is handled as a billing result and never reaches the
     * search handling. With null data it only logs, `handled` stays false, and the call falls
     * through to `handleSearchResult`, which ignores null data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        c_2 billing = bp;
        if (billing != null) {
            // purchase results are handled by the billing processor first
            boolean handled = false;
            if (requestCode == 32459) {
                if (data == null) {
                    Log.e("iabv3", "handleActivityResult: data is null!");
                } else {
                    // A missing RESPONSE_CODE counts as 0, so an OK result with no code takes the
                    // success path.
                    int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
                    Log.d("iabv3", String.format("resultCode = %d, responseCode = %d", Integer.valueOf(resultCode), Integer.valueOf(responseCode)));
                    if (resultCode == Activity.RESULT_OK && responseCode == 0) {
                        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                        try {
                            JSONObject purchase = new JSONObject(purchaseData);
                            String productId = purchase.getString("productId");
                            boolean verified = false;
                            try {
                                // `verified` becomes true only when `billing.d_5` is non-empty and
                                // `MediaSessionCompat.G1` returns true for the product id, data
                                // and signature; an exception there leaves it false.
                                if (!TextUtils.isEmpty(billing.d_5)
                                        && MediaSessionCompat.G1(productId, billing.d_5, purchaseData, dataSignature)) {
                                    verified = true;
                                }
                            } catch (Exception ignored) {
                            }
                            if (verified) {
                                String lastPurchaseType = billing.c(billing.b() + ".purchase.last.v2_6", null);
                                // Stored as "subs" if the last saved purchase type starts with
                                // "subs" or the purchase JSON has an "autoRenewing" field;
                                // otherwise "inapp". The type picks `billing.f` or `billing.e` for
                                // the `i` call.
                                String purchaseType = (!TextUtils.isEmpty(lastPurchaseType) && lastPurchaseType.startsWith("subs")) || purchase.has("autoRenewing") ? "subs" : "inapp";
                                (purchaseType.equals("subs") ? billing.f : billing.e).i(productId, purchaseData, dataSignature);
                                // The cast requires `billing.g` to be a `MainActivity`; after it,
                                // the remove-ad item and ad containers are hidden.
                                if (billing.g != null) {
                                    c_2.c_3 billingHandler = billing.g;
                                    String purchasedProductId = new PurchaseInfo(purchaseData, dataSignature).c.c;
                                    ((MainActivity) billingHandler).checkPurchaseStatus();
                                }
                            } else {
                                // A failed check is passed on as `o(102, null)`, and JSON errors
                                // as `o(110, e)`; `p(null)` runs after either outcome.
                                Log.e("iabv3", "Public key signature doesn't match!");
                                billing.o(102, null);
                            }
                        } catch (Exception e) {
                            Log.e("iabv3", "Error in handleActivityResult", e);
                            billing.o(110, e);
                        }
                        billing.p(null);
                    } else {
                        billing.o(responseCode, null);
                    }
                    handled = true;
                }
            }
            if (!handled) {
                super.onActivityResult(requestCode, resultCode, data);
                handleSearchResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            handleSearchResult(requestCode, resultCode, data);
        }
    }

    /**
     * Applies results from the history screen (404) and from speech recognition (1234), each only
     * on RESULT_OK with non-null data. Both paths clear the search box first, which fires the text
     * watcher and wipes the old display before the new lookup.
     */
    public final void handleSearchResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {

            if (requestCode == 404 && resultCode == Activity.RESULT_OK) {

                // History returns the word text, its id as a string and an "isRecent" marker.
                // `Integer.parseInt` needs "word_id" to be present and numeric, and `flag.equals`
                // needs "isRecent" to be present.
                String preText = data.getStringExtra("words");
                String progressId = data.getStringExtra("word_id");
                flag = data.getStringExtra("isRecent");

                autoCompleteTextView.setText("");

                wordId = Integer.parseInt(progressId);
                word_header.setText(preText);

                // Id -1 means the entry has no match; the list is detached and nothing else
                // changes.
                if (wordId == -1) {
                    Toast.makeText(MainActivity.this, "Data not Found", Toast.LENGTH_SHORT).show();
                    recyclerView.setAdapter(null);
                    return;
                }

                searchResults = wordDatabase.findWords(String.valueOf(wordId));
                if (searchResults != null) {
                    result = true;
                    translation_button.setBackground(ContextCompat.getDrawable(MainActivity.this,R.drawable.trans_circle));
                    img.setColorFilter(ContextCompat.getColor(MainActivity.this,R.color.body_color));

                    // A "true" marker restores the flag of the language at
                    // `AppConfig.selectedIndex` and writes no new history row; any other value
                    // logs the word again with a new timestamp.
                    if(flag.equals("true")){
                        flagIcon.setImageResource(AppConfig.languages.get(AppConfig.selectedIndex).flagResId);
                    }else {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yy hh.mm.ss aa");
                        String save_time = simpleDateFormat.format(new Date());
                        String wordId = String.valueOf(this.wordId);
                        String word = word_header.getText().toString().trim();
                        historyDatabase.addHistory(wordId, word, save_time);
                    }

                    updateDisplayedWords();
                    adapter = new TranslationAdapter(dis_list, MainActivity.this, textToSpeech,viewModel);
                    recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(adapter);
                }

                if(progressId != null){
                    wordId = Integer.parseInt(progressId);

                }

            } else if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
                // Only the first recognized phrase is used. It is lower-cased before the query,
                // but the header shows it as spoken.
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null) {
                    autoCompleteTextView.setText("");
                    int matchId = -1;
                    String word = matches.get(0).toLowerCase();
                    // Looks the phrase up directly in the "keys" table and takes the "_idref"
                    // column of the first matching row as the word id. No match, or an
                    // `SQLiteException`, leaves -1. The cursor is closed in `finally` on every
                    // path.
                    SQLiteDatabase db = wordDatabase.dbHelper.getReadableDatabase();
                    Cursor cursor = null;

                    try {
                        cursor =db.query(true, "keys",
                                WordDatabase.columns,
                                "word = ?"
                                , new String[]{"" + word}, null, null, null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            int index = cursor.getColumnIndex("_idref");
                            matchId = cursor.getInt(index);
                        }
                    } catch (SQLiteException e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    wordId = matchId;
                    word_header.setText(matches.get(0));

                    // With no match, `result` is reset so the translation dialog refuses to open,
                    // and the button goes back to grey.
                    if (wordId == -1) {
                        result = false;
                        translation_button.setBackground(ContextCompat.getDrawable(MainActivity.this,R.drawable.trans_circle_disable));
                        img.setColorFilter(ContextCompat.getColor(MainActivity.this,R.color.light_grey));
                        zzpg.c0(getApplicationContext(), "Data not Found", 0, 3);
                        recyclerView.setAdapter(null);
                        return;
                    }

                    // From here on the voice path matches the history path, but it always records
                    // a history row.
                    searchResults = wordDatabase.findWords(String.valueOf(wordId));
                    if (searchResults != null) {
                        result = true;
                        translation_button.setBackground(ContextCompat.getDrawable(MainActivity.this,R.drawable.trans_circle));
                        img.setColorFilter(ContextCompat.getColor(MainActivity.this,R.color.body_color));
                        String wordId = String.valueOf(this.wordId);
                        String word1 = word_header.getText().toString().trim();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yy hh.mm.ss aa");
                        String save_time = simpleDateFormat.format(new Date());
                        historyDatabase.addHistory(wordId, word1, save_time);


                        updateDisplayedWords();
                        adapter = new TranslationAdapter(dis_list, MainActivity.this, textToSpeech,viewModel);
                        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
                        recyclerView.setAdapter(adapter);

                    }


                }
            }
        }
    }

    /**
     * `super.onBackPressed` is never called, so a back press alone never finishes the activity
     * here. An open end drawer is closed; otherwise an exit dialog, tinted with the theme color
     * and with rating, yes and no listeners, is shown. Speech is stopped in both cases.
     */
    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {

            View dialogExit = LayoutInflater.from(this).inflate(R.layout.exit_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogExit);
            builder.P.mCancelable = true;
            mydialog = builder.create();

            ImageView img_no = dialogExit.findViewById(R.id.img_no);
            ImageView img = dialogExit.findViewById(R.id.Iv);
            TextView textView = dialogExit.findViewById(R.id.txt);
            ImageView img_yes = dialogExit.findViewById(R.id.img_yes);
            TextView edText = dialogExit.findViewById(R.id.ed_text);

            // Tinting failures are only logged, so the dialog still appears, just uncolored.
            try {
                AppLicense.tint(img_yes, color);
                AppLicense.tint(img_no, color);
                AppLicense.tint(img, color);
                textView.setTextColor(color);
                edText.setTextColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }

            RatingBar simpleRatingBar = dialogExit.findViewById(R.id.rating);
            simpleRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
            img_yes.setOnClickListener(new YesClickListener(this));
            img_no.setOnClickListener(new NoClickListener(this));

            // Both transparent-background calls and the sliding animation apply only when the
            // dialog has a window.
            if (mydialog.getWindow() != null) {
                mydialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mydialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
                mydialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            mydialog.show();

        }
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        if (TranslationAdapter.mediaPlayer != null) {
            stopSpeech();
        }
    }

    /**
     * Created during construction, so it runs on the activity's own looper; it schedules
     * `autoScrollTask` and is cleared in `onDestroy`.
     */
    public final Handler handler = new Handler();
    public c_2 bp;
    public ViewPager2 bannerVp;
    public LinearLayout ll_layoutBanner;
    /**
     * Highest banner page index, set in `onCreate` as the number of ids minus one; 0 means a
     * single page.
     */
    public int pageCount = 0;
    public int currentPage = 0;
    /**
     * Moves the banner pager one page on per tick and wraps to 0 after index `pageCount`, then
     * reposts itself after `AppConfig.autoScrollDelay`. It keeps running until `onDestroy` removes
     * it.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {

            if (currentPage == pageCount) {
                currentPage = 0;
            } else {
                currentPage++;
            }
            // Changing the current item during a fake drag is not allowed by `ViewPager2`, so the
            // task throws first rather than jumping pages.
            if (bannerVp.mFakeDragger.mScrollEventAdapter.mFakeDragging) {
                throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
            }
            // `true` makes the page change scroll smoothly instead of jumping.
            bannerVp.setCurrentItemInternal(currentPage, true);
            handler.postDelayed(this, AppConfig.autoScrollDelay);

        }
    };

    /**
     * Sets `AppLicense.licenseType` from a preferences file named after the app name string, where
     * the package name is stored under "AppproductIdOfItem". The remove-ad item and both ad
     * containers are hidden whatever license type results.
     */
    public final void checkPurchaseStatus(){

        String appName = MainActivity.this.getPackageName();
        try {
            SharedPreferences purchasePrefs = MainActivity.this.getSharedPreferences(MainActivity.this.getResources().getString(R.string.app_name), MainActivity.MODE_PRIVATE);
            purchasePrefs.edit().putString("AppproductIdOfItem", appName).apply();
            if (purchasePrefs.getString("AppproductIdOfItem", "").equals("")) {
                AppLicense.licenseType = AppLicense.LicenseType.free;


            } else {
                AppLicense.licenseType = AppLicense.LicenseType.paid;

            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        navigationView.getMenu().findItem(R.id.removeAd).setVisible(false);
        bannerVp.setVisibility(View.GONE);
        ll_layoutBanner.setVisibility(View.GONE);
    }


    /**
     * Static entry point that just runs `checkPurchaseStatus` on the given activity.
     */
    public static void refreshAdState(MainActivity mainActivity) {
        mainActivity.checkPurchaseStatus();


    }

    /**
     * Speech is stopped whenever the screen leaves view, so audio never keeps playing in the
     * background.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        if (TranslationAdapter.mediaPlayer != null) {
            stopSpeech();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


    /**
     * Tears down in dependency order: the banner timer first, then the listeners of the background
     * tasks and loader, so late callbacks do not reach a destroyed activity's views. Speech, the
     * player and the billing connection are released last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        handler.removeCallbacks(autoScrollTask);
        if (unzipTask != null) {
            unzipTask.listener = null;
        }
        if (task != null) {
            task.listener = null;
        }
        if (translateTask != null) {
            translateTask.listener = null;
        }
        // `shutdown()` releases the engine, so `textToSpeech` must not be used after this.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        if (TranslationAdapter.mediaPlayer != null) {
            stopSpeech();
        }
        // release the billing service connection
        c_2 billing = bp;
        // Unbinds `billing.i` from `billing.a_5` only when `billing.k()` returns true and the
        // connection is non-null. An unbind error is logged, and `billing.b` is cleared either
        // way.
        if (billing != null && billing.k()) {
            ServiceConnection connection = billing.i;
            if (connection != null) {
                try {
                    billing.a_5.unbindService(connection);
                } catch (Exception e) {
                    Log.e("iabv3", "Error in release", e);
                }
                billing.b = null;
            }
        }

        if (loader != null) {
            if (loader.helperHolder != null) {
                loader.helperHolder.listener = null;
            }
        }
    }

    /**
     * Hides the keyboard and stops both speech paths each time the screen loses focus.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard(this);
        if (TranslationAdapter.mediaPlayer != null) {
            stopSpeech();
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    /**
     * Works only when the input method is active and a view has focus, because the window token
     * comes from that view; otherwise it does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            View v = activity.getCurrentFocus();
            if (v != null)
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
