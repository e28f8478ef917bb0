/*
 * Static settings and helpers shared across screens: ad unit ids, the selected language index into
 * a fixed language list, a banner ad size derived from screen metrics, a connectivity check, and a
 * plain HTTP GET. fetch is the only instance method. It reads the translate.server system property
 * on every call, so setting or clearing that property affects the next request with no other
 * wiring.
 */
package app.translate;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.eltefen.advance.dictionay.with.definition.R;
import com.google.android.gms.ads.AdSize;

import app.translate.model.Language;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class AppConfig {

    // Google's published test ad units
    public static String bannerIds = "ca-app-pub-3940256099942544/6300978111@@@ca-app-pub-3940256099942544/9214589741";
    public static String interstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String nativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String rewardId = "ca-app-pub-3940256099942544/5224354917";
    public static int autoScrollDelay = 5000;

    // When set (for example "http://127.0.0.1:8080"), this replaces the scheme and host of every
    // address that fetch is given.
    public static final String SERVER_SETTING = "translate.server";

    /**
     * The default of 21 selects the languages entry whose index is 21, English with code "en".
     * AppTest resets it to this value before each test, because static fields keep their values
     * between runs.
     */
    public static int selectedIndex = 21;

    /**
     * Each Language's index equals its position in this list, 0 to 103, so languages.get(i).index
     * == i. Inserting a language in the middle means renumbering every later index. Arrays.asList
     * gives a fixed-size list: add and remove throw UnsupportedOperationException, while set still
     * works.
     */
    public static final List<Language> languages = Arrays.asList(
            new Language("Afrikaans", "af", 0, R.drawable.flag_af),
            new Language("Albanian", "sq", 1, R.drawable.flag_sq),
            new Language("Amharic", "am", 2, R.drawable.flag_am),
            new Language("Arabic", "ar", 3, R.drawable.flag_ar),
            new Language("Armenian", "hy", 4, R.drawable.flag_hy),
            new Language("Azerbaijani", "az", 5, R.drawable.flag_az),
            new Language("Basque", "eu", 6, R.drawable.flag_eu),
            new Language("Belarusian", "be", 7, R.drawable.flag_be),
            new Language("Bengali", "bn", 8, R.drawable.flag_bn),
            new Language("Bosnian", "bs", 9, R.drawable.flag_bs),
            new Language("Bulgarian", "bg", 10, R.drawable.flag_bg),
            new Language("Catalan", "ca", 11, R.drawable.flag_ca),
            new Language("Cebuano", "ceb", 12, R.drawable.flag_ceb),
            new Language("Chichewa", "ny", 13, R.drawable.flag_ny),
            new Language("Chinese (Simplified)", "zh-CN", 14, R.drawable.flag_zh_cn),
            new Language("Chinese (Traditional)", "zh-TW", 15, R.drawable.flag_zh_tw),
            new Language("Corsican", "co", 16, R.drawable.flag_co),
            new Language("Croatian", "hr", 17, R.drawable.flag_hr),
            new Language("Czech", "cs", 18, R.drawable.flag_cs),
            new Language("Danish", "da", 19, R.drawable.flag_da),
            new Language("Dutch", "nl", 20, R.drawable.flag_nl),
            new Language("English", "en", 21, R.drawable.flag_en),
            new Language("Esperanto", "eo", 22, R.drawable.flag_eo),
            new Language("Estonian", "et", 23, R.drawable.flag_et),
            new Language("Filipino", "tl", 24, R.drawable.flag_tl),
            new Language("Finnish", "fi", 25, R.drawable.flag_fi),
            new Language("French", "fr", 26, R.drawable.flag_fr),
            new Language("Frisian", "fy", 27, R.drawable.flag_fy),
            new Language("Galician", "gl", 28, R.drawable.flag_gl),
            new Language("Georgian", "ka", 29, R.drawable.flag_ka),
            new Language("German", "de", 30, R.drawable.flag_de),
            new Language("Greek", "el", 31, R.drawable.flag_el),
            new Language("Gujarati", "gu", 32, R.drawable.flag_gu),
            new Language("Haitian Creole", "ht", 33, R.drawable.flag_ht),
            new Language("Hausa", "ha", 34, R.drawable.flag_ha),
            new Language("Hawaiian", "haw", 35, R.drawable.flag_haw),
            new Language("Hebrew", "iw", 36, R.drawable.flag_iw),
            new Language("Hindi", "hi", 37, R.drawable.flag_hi),
            new Language("Hmong", "hmn", 38, R.drawable.flag_hmn),
            new Language("Hungarian", "hu", 39, R.drawable.flag_hu),
            new Language("Icelandic", "is", 40, R.drawable.flag_is),
            new Language("Igbo", "ig", 41, R.drawable.flag_ig),
            new Language("Indonesian", "id", 42, R.drawable.flag_id),
            new Language("Irish", "ga", 43, R.drawable.flag_ga),
            new Language("Italian", "it", 44, R.drawable.flag_it),
            new Language("Japanese", "ja", 45, R.drawable.flag_ja),
            new Language("Javanese", "jw", 46, R.drawable.flag_jw),
            new Language("Kannada", "kn", 47, R.drawable.flag_kn),
            new Language("Kazakh", "kk", 48, R.drawable.flag_kk),
            new Language("Khmer", "km", 49, R.drawable.flag_km),
            new Language("Korean", "ko", 50, R.drawable.flag_ko),
            new Language("Kurdish (Kurmanji)", "ku", 51, R.drawable.flag_ku),
            new Language("Kyrgyz", "ky", 52, R.drawable.flag_ky),
            new Language("Lao", "lo", 53, R.drawable.flag_lo),
            new Language("Latin", "la", 54, R.drawable.flag_la),
            new Language("Latvian", "lv", 55, R.drawable.flag_lv),
            new Language("Lithuanian", "lt", 56, R.drawable.flag_lt),
            new Language("Luxembourgish", "lb", 57, R.drawable.flag_lb),
            new Language("Macedonian", "mk", 58, R.drawable.flag_mk),
            new Language("Malagasy", "mg", 59, R.drawable.flag_mg),
            new Language("Malay", "ms", 60, R.drawable.flag_ms),
            new Language("Malayalam", "ml", 61, R.drawable.flag_ml),
            new Language("Maltese", "mt", 62, R.drawable.flag_mt),
            new Language("Maori", "mi", 63, R.drawable.flag_mi),
            new Language("Marathi", "mr", 64, R.drawable.flag_mr),
            new Language("Mongolian", "mn", 65, R.drawable.flag_mn),
            new Language("Myanmar (Burmese)", "my", 66, R.drawable.flag_my),
            new Language("Nepali", "ne", 67, R.drawable.flag_ne),
            new Language("Norwegian", "no", 68, R.drawable.flag_no),
            new Language("Pashto", "ps", 69, R.drawable.flag_ps),
            new Language("Persian", "fa", 70, R.drawable.flag_fa),
            new Language("Polish", "pl", 71, R.drawable.flag_pl),
            new Language("Portuguese", "pt", 72, R.drawable.flag_pt),
            new Language("Punjabi", "pa", 73, R.drawable.flag_pa),
            new Language("Romanian", "ro", 74, R.drawable.flag_ro),
            new Language("Russian", "ru", 75, R.drawable.flag_ru),
            new Language("Samoan", "sm", 76, R.drawable.flag_sm),
            new Language("Scots Gaelic", "gd", 77, R.drawable.flag_gd),
            new Language("Serbian", "sr", 78, R.drawable.flag_sr),
            new Language("Sesotho", "st", 79, R.drawable.flag_st),
            new Language("Shona", "sn", 80, R.drawable.flag_sn),
            new Language("Sindhi", "sd", 81, R.drawable.flag_sd),
            new Language("Sinhala", "si", 82, R.drawable.flag_si),
            new Language("Slovak", "sk", 83, R.drawable.flag_sk),
            new Language("Slovenian", "sl", 84, R.drawable.flag_sl),
            new Language("Somali", "so", 85, R.drawable.flag_so),
            new Language("Spanish", "es", 86, R.drawable.flag_es),
            new Language("Sundanese", "su", 87, R.drawable.flag_su),
            new Language("Swahili", "sw", 88, R.drawable.flag_sw),
            new Language("Swedish", "sv", 89, R.drawable.flag_sv),
            new Language("Tajik", "tg", 90, R.drawable.flag_tg),
            new Language("Tamil", "ta", 91, R.drawable.flag_ta),
            new Language("Telugu", "te", 92, R.drawable.flag_te),
            new Language("Thai", "th", 93, R.drawable.flag_th),
            new Language("Turkish", "tr", 94, R.drawable.flag_tr),
            new Language("Ukrainian", "uk", 95, R.drawable.flag_uk),
            new Language("Urdu", "ur", 96, R.drawable.flag_ur),
            new Language("Uzbek", "uz", 97, R.drawable.flag_uz),
            new Language("Vietnamese", "vi", 98, R.drawable.flag_vi),
            new Language("Welsh", "cy", 99, R.drawable.flag_cy),
            new Language("Xhosa", "xh", 100, R.drawable.flag_xh),
            new Language("Yiddish", "yi", 101, R.drawable.flag_yi),
            new Language("Yoruba", "yo", 102, R.drawable.flag_yo),
            new Language("Zulu", "zu", 103, R.drawable.flag_zu));

    /**
     * Builds a banner 50 dp tall and as wide as the layout, converting pixels to dp by dividing by
     * the screen density. For example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
     * Before the layout is measured its width is 0, so the screen width in pixels is used instead.
     */
    public static AdSize getAdSize(Activity activity, LinearLayout layout) {
        float density = activity.getResources().getDisplayMetrics().density;
        float width = layout.getWidth() > 0 ? layout.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        return new AdSize((int) (width / density), 50);
    }

    /**
     * Returns true only when a ConnectivityManager exists and reports an active network that is
     * connected. A missing service or no active network gives false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // GET the address; the body as a string, or "" on failure
    public String fetch(String url) {
        // The property is read on every call, so a value set after this class has loaded, as the
        // tests do, is still honoured.
        String server = System.getProperty(SERVER_SETTING);
        if (server != null) {
            url = server + url.substring(url.indexOf('/', url.indexOf("//") + 2));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after 10 seconds. A timeout throws, which ends
            // in the empty-string result.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getInputStream throws for HTTP error statuses such as 404, and the outer catch turns
            // that into "" as well.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop. With a non-empty
                // buffer it otherwise blocks until at least one byte is available.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                // The bytes are decoded as UTF-8, whatever charset the server declares.
                return body.toString("UTF-8");
            } finally {
                // Runs after the stream closes, on success and failure alike, so the connection is
                // always released.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Callers cannot tell a failure from an empty body, because both give "".
            return "";
        }
    }
}
