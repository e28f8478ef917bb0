/*
 * Base class for the Robolectric tests. Before each test it resets static app state and starts a
 * TranslateServer that fetch is redirected to through the system property, and after each test it
 * stops that server. The helpers launch MainActivity over the sample dictionary, wait for its two
 * tasks, pick suggestions, read the rendered rows, and tap views by their text.
 */
package com.eltefen.advance.dictionay.with.definition;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.translate.AppConfig;
import dictionary.core.app.base.data.main.AppLicense;
import sample.SampleDictionary;
import translate.TranslateServer;

import static org.robolectric.Shadows.shadowOf;

// Shared steps: the sample dictionary, the translate stand-in, starting MainActivity and using it.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public TranslateServer server;

    @Before
    public void setUpApp() throws Exception {
        // Static fields keep their values from earlier tests, so the language and license are put
        // back to English and free.
        AppConfig.selectedIndex = 21;
        AppLicense.licenseType = AppLicense.LicenseType.free;
        server = new TranslateServer();
        // fetch reads this property on every call, so requests from this test go to the new
        // server.
        System.setProperty(AppConfig.SERVER_SETTING, server.address());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static File downloads() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "downloads");
    }

    // starts MainActivity with the sample dictionary.zip in place and waits until its words load
    public static MainActivity startWithDictionary() throws Exception {
        SampleDictionary.writeZip(downloads());
        // setup() drives the activity through create, start, resume and visible, and that is when
        // the unzip is started.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // unzipTask is finished first so its main-thread callback runs; only after that is task
        // waited on.
        finish(activity.unzipTask);
        finish(activity.task);
        return activity;
    }

    public static void finish(AsyncTask<?, ?, ?> task) throws Exception {
        // Blocks for up to ten seconds for the background result and throws TimeoutException past
        // that.
        task.get(10, TimeUnit.SECONDS);
        // Runs the work queued on the main looper, such as onPostExecute, which Robolectric does
        // not run by itself.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // picks the word from the search box's suggestions, as a tap on the drop-down does
    public static void pick(MainActivity activity, String word) {
        ListAdapter words = activity.autoCompleteTextView.getAdapter();
        // The listener receives a real AdapterView, so calls like getItemAtPosition resolve
        // against the same adapter.
        ListView list = new ListView(activity);
        list.setAdapter(words);
        for (int i = 0; i < words.getCount(); i++) {
            if (words.getItem(i).toString().equals(word)) {
                // Position and id are both i and the clicked view is null, so a listener that
                // reads the view itself would fail.
                activity.autoCompleteTextView.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        // The match is on toString, so a HistoryItem compares by its word.
        throw new AssertionError("no suggestion " + word);
    }

    // the texts shown in each row of the activity's list
    public static List<String> rows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        // The recycler's first child is expected to be the ViewGroup holding the word rows.
        ViewGroup list = (ViewGroup) activity.recyclerView.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup sections = list.getChildAt(i).findViewById(R.id.sections);
            StringBuilder text = new StringBuilder();
            for (int j = 0; j < sections.getChildCount(); j++) {
                // Sections are joined with " | ", so "noun" and "a fruit" give "noun | a fruit".
                text.append(j == 0 ? "" : " | ").append(((TextView) sections.getChildAt(j)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    // taps the clickable view that holds this text
    public static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs from the matching text to the nearest clickable ancestor. If nothing matches,
        // find returns null and this line throws NullPointerException.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(View view, String text) {
        // contentEquals compares character content, so styled text still matches. isShown also
        // requires every ancestor to be visible.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // Searches depth-first in child order and returns the first match, so an earlier branch
        // wins over a later one.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
