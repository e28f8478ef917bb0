/*
 * Robolectric tests of spoken lookups. The mic button starts speech recognition for a result only
 * when a recognizer activity resolves; otherwise it shows a warning dialog. speak plays the
 * recognizer's part by handing a one-word result to onActivityResult under request code 1234, and
 * other test classes use it to look words up too. A known word lists its senses and enters history
 * as it was spoken, while an unknown word toasts and clears the list.
 */
package com.eltefen.advance.dictionay.with.definition;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VoiceTest extends AppTest {

    public static void speak(MainActivity activity, String word) {
        // The word goes in EXTRA_RESULTS as a one-item list with RESULT_OK, the shape a recognizer
        // returns.
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(word)));
        activity.onActivityResult(1234, Activity.RESULT_OK, answer);
    }

    @Test
    public void aKnownSpokenWordListsItsSenses() throws Exception {
        MainActivity activity = startWithDictionary();
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "speech.engine";
        recognizer.activityInfo.name = "speech.engine.Recognizer";
        // Registers a recognizer for ACTION_RECOGNIZE_SPEECH, so the mic button starts it instead
        // of showing the warning.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);

        activity.findViewById(R.id.img_mic).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1234, started.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        // The request asks for US English, free-form speech and a single result.
        assertEquals("en-US", started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals(1, started.intent.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0));

        speak(activity, "Dog");

        // The word keeps its spoken form, capital D included, in the header and in history, and
        // the senses of dog are still found.
        assertEquals("Dog", activity.word_header.getText().toString());
        assertEquals(Arrays.asList("noun | a domesticated animal kept as a pet or for work | the dog barked all night",
                "verb | to follow someone closely | reporters dogged her steps"), rows(activity));
        assertTrue(LookupTest.translationEnabled(activity));
        assertEquals(Arrays.asList("Dog"), LookupTest.words(activity.historyDatabase.getHistory()));
    }

    @Test
    public void anUnknownSpokenWordIsNotFound() throws Exception {
        MainActivity activity = startWithDictionary();
        // Cat is shown first, so the unknown word can be seen clearing its rows.
        pick(activity, "cat");

        speak(activity, "unicorn");

        // An unknown word toasts Data not Found, empties the list and disables translation.
        assertEquals("Data not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(activity).size());
        assertFalse(LookupTest.translationEnabled(activity));
    }

    @Test
    public void withoutARecognizerAWarningShowsAndOkClosesIt() {
        // No recognizer is registered here, so the mic falls back to the warning dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.img_mic).performClick();

        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertNotNull(find(warning.getWindow().getDecorView(), "Warning!"));
        assertNotNull(find(warning.getWindow().getDecorView(), "Voice Recognition Engine on Your Device is Not Active"));
        tap(warning.getWindow().getDecorView(), "OK");
        assertFalse(warning.isShowing());
    }
}
