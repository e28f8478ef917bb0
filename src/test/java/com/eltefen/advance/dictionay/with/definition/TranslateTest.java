/*
 * Robolectric tests of translating the senses on screen. translateRunToFrench picks run, taps
 * French in the language dialog and waits for the translate task. The tests check the translated
 * rows, the stored language and the flag, the fallback to the second address, and that a failed
 * fetch leaves the rows untouched. The language-filter test checks prefix matching, and the button
 * test checks the word and connection checks.
 */
package com.eltefen.advance.dictionay.with.definition;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.translate.AppConfig;
import app.translate.model.Language;
import app.translate.ui.LanguageAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TranslateTest extends AppTest {
    /**
     * The expected rows after translation: every word gains fr:, while the number 100 and the |
     * separators come through unchanged.
     */
    public static final List<String> RUN_IN_FRENCH = Arrays.asList(
            "fr:verb | fr:to fr:move fr:fast fr:on fr:foot, fr:as fr:in fr:a fr:race fr:of 100 fr:metres | fr:she fr:runs fr:every fr:morning",
            "fr:noun | fr:an fr:act fr:of fr:running | fr:a fr:morning fr:run");

    // shows "run", then taps the translation button and French in the language dialog
    public static MainActivity translateRunToFrench() throws Exception {
        MainActivity activity = startWithDictionary();
        pick(activity, "run");
        activity.translation_button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The French entry is found by its text, and its parent row holds the flag ImageView.
        View french = find(dialog.getWindow().getDecorView(), "French");
        ImageView flag = ((View) french.getParent()).findViewById(R.id.image);
        assertEquals(R.drawable.flag_fr, shadowOf(flag.getDrawable()).getCreatedFromResId());
        tap(dialog.getWindow().getDecorView(), "French");
        assertFalse(dialog.isShowing());
        // Waits for the translate task, so the rows are already replaced when the caller checks
        // them.
        finish(activity.translateTask);
        return activity;
    }

    @Test
    public void pickingALanguageListsTheTranslatedSensesWholeWithTheirDigits() throws Exception {
        MainActivity activity = translateRunToFrench();

        assertEquals(RUN_IN_FRENCH, rows(activity));
        // Item 1 of adapter.words still carries the untranslated word run in original.
        assertEquals("run", activity.adapter.words.get(1).original);
        // The choice is kept as AppConfig.selectedIndex into AppConfig.languages, and the toolbar
        // flag switches to the French flag.
        assertEquals("fr", AppConfig.languages.get(AppConfig.selectedIndex).code);
        assertEquals(R.drawable.flag_fr, shadowOf(activity.flagIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theSecondAddressAnswersWhenTheFirstIsEmpty() throws Exception {
        // The first address answers empty, yet the same French rows arrive, so the second address
        // is the one that answered.
        server.firstEmpty = true;

        assertEquals(RUN_IN_FRENCH, rows(translateRunToFrench()));
    }

    @Test
    public void aFailedFetchLeavesTheListAsItWas() throws Exception {
        // With the server stopped the fetch fails, and row 0 keeps its English text.
        server.stop();

        MainActivity activity = translateRunToFrench();

        assertEquals("verb | to move fast on foot, as in a race of 100 metres | she runs every morning", rows(activity).get(0));
    }

    // runs the language dialog's filter and waits until its result is shown
    public static List<String> filter(LanguageAdapter adapter, String text) throws Exception {
        // The flag is an array so the lambda can set it. The filter's result is published on the
        // main looper, so the loop idles that looper every 10 ms for at most 500 rounds, about 5
        // seconds, then reads the list whether or not the result arrived.
        boolean[] shown = {false};
        adapter.getFilter().filter(text, count -> shown[0] = true);
        for (int i = 0; i < 500 && !shown[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        // Reads adapter.languages, the list that the filter result replaces.
        for (Language language : adapter.languages) {
            names.add(language.name);
        }
        return names;
    }

    @Test
    public void theLanguageFilterShowsTheLanguagesThatStartWithTheText() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LanguageAdapter adapter = new LanguageAdapter(activity, AppConfig.languages, activity, null);

        // Leading spaces are ignored and the match is a case-blind prefix: " Fr" gives French and
        // Frisian, "fre" gives only French, and empty text restores the full list.
        assertEquals(Arrays.asList("French", "Frisian"), filter(adapter, " Fr"));
        assertEquals(Arrays.asList("French"), filter(adapter, "fre"));
        assertEquals(AppConfig.languages.size(), filter(adapter, "").size());
        // The adapter's item count follows the filtered list.
        assertEquals(AppConfig.languages.size(), adapter.getItemCount());
    }

    @Test
    public void theButtonNeedsAWordAndAConnection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.translation_button.performClick();
        // With no word shown, the button only toasts and opens no dialog.
        assertEquals("Select the word first!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Setting result gets past the word check, and a null active network then fails the
        // connection check.
        activity.result = true;
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.translation_button.performClick();
        assertEquals("Internet not connected", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
