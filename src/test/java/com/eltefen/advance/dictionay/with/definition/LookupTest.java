/*
 * Robolectric tests of looking words up. With the dictionary in place, the suggestion box is
 * filled, and picking a word shows its senses, enables translation, speaks the word and records
 * history. A plain start reports Failed and offers no suggestions. translationEnabled and words
 * are helpers that other test classes also use to read the translation button's state and the
 * words in history.
 */
package com.eltefen.advance.dictionay.with.definition;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dictionary.core.app.base.data.main.model.HistoryItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LookupTest extends AppTest {

    @Test
    public void pickingASuggestionListsItsSensesAndKeepsHistory() throws Exception {
        MainActivity activity = startWithDictionary();
        // After startWithDictionary there is a Success toast, dictionary.db is in the downloads
        // folder, and the suggestion adapter holds 4 words.
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(downloads(), "dictionary.db").exists());
        assertEquals(4, activity.autoCompleteTextView.getAdapter().getCount());

        pick(activity, "cat");

        assertEquals("cat", activity.autoCompleteTextView.getText().toString());
        assertEquals("cat", activity.word_header.getText().toString());
        // Each row joins the part of speech, the definition and the example with " | ", one row
        // per sense.
        assertEquals(Arrays.asList("noun | a small domesticated animal with soft fur | the cat sat on the mat",
                "noun | any wild animal of the cat family | lions and tigers are big cats"), rows(activity));
        ViewGroup sections = activity.recyclerView.findViewById(R.id.sections);
        // The first section title is drawn in the activity's current theme colour.
        assertEquals(activity.color, ((TextView) sections.getChildAt(0)).getCurrentTextColor());
        assertTrue(translationEnabled(activity));
        assertEquals(Arrays.asList("cat"), words(activity.historyDatabase.getHistory()));

        activity.recyclerView.findViewById(R.id.speak).performClick();
        assertEquals("cat", shadowOf(activity.textToSpeech).getLastSpokenText());
        // onPause stops speech.
        activity.onPause();
        assertTrue(shadowOf(activity.textToSpeech).isStopped());

        // Changing the box to a partial word clears the rows and the header and disables
        // translation.
        activity.autoCompleteTextView.setText("ca");
        assertEquals(0, rows(activity).size());
        assertEquals("", activity.word_header.getText().toString());
        assertFalse(translationEnabled(activity));

        // This second activity is built without startWithDictionary. It still loads 4 suggestions
        // once its task ends, because dictionary.db was left on disk by the first start.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        finish(again.task);
        assertEquals(4, again.autoCompleteTextView.getAdapter().getCount());
    }

    @Test
    public void withNeitherFileItFailsAndSuggestsNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        // On failure no loading task is kept and the box gets no adapter.
        assertNull(activity.task);
        assertNull(activity.autoCompleteTextView.getAdapter());
    }

    @Test
    public void aWordIdWithNoSensesListsNothing() throws Exception {
        MainActivity activity = startWithDictionary();

        // Word id 99 has no senses. The header still shows the word, but searchResults stays null,
        // result stays false, and nothing is written to history.
        MainActivity.onWordPicked(activity, new HistoryItem("ghost", 99));

        assertEquals("ghost", activity.word_header.getText().toString());
        assertNull(activity.searchResults);
        assertFalse(activity.result);
        assertEquals(0, activity.historyDatabase.getHistory().size());
    }

    public static boolean translationEnabled(MainActivity activity) {
        // The button counts as enabled only when its GradientDrawable fill equals 0xFF00897B; any
        // other fill reads as disabled.
        return ((GradientDrawable) activity.translation_button.getBackground()).getColor().getDefaultColor() == 0xFF00897B;
    }

    /**
     * Keeps the input order, so comparisons against history check order as well as content.
     */
    public static List<String> words(List<HistoryItem> items) {
        List<String> words = new ArrayList<>();
        for (HistoryItem item : items) {
            words.add(item.word);
        }
        return words;
    }
}
