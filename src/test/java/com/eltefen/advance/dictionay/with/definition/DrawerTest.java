/*
 * Robolectric tests of the end drawer: one picks a theme colour from the drawer and applies it,
 * and the other reopens a word through the History screen. Both drive MainActivity through its
 * public fields and the drawer button. The two activities in the history test are built
 * separately, so the test carries HistoryActivity's result back to MainActivity by calling
 * onActivityResult itself.
 */
package com.eltefen.advance.dictionay.with.definition;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import dictionary.core.app.base.data.main.HistoryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DrawerTest extends AppTest {

    /**
     * Reads the toolbar's fill colour. The cast holds only while the toolbar background is a
     * ColorDrawable; any other drawable throws ClassCastException here.
     */
    public static int barColour(MainActivity activity) {
        return ((ColorDrawable) activity.layout_toolbar.getBackground()).getColor();
    }

    @Test
    public void aPickedThemeColourIsAppliedAndKept() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.drawer_img).performClick();
        assertTrue(activity.navigationView.isShown());
        // Back while the drawer is open closes the drawer. The drawer is then opened again so the
        // menu can be tapped.
        activity.onBackPressed();
        assertFalse(activity.navigationView.isShown());
        activity.findViewById(R.id.drawer_img).performClick();

        tap(activity.navigationView, "Theme Colour");
        // Choosing the menu item closes the drawer before the colour dialog shows.
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.END));
        assertTrue(activity.themeDialog.isShowing());
        // Swatch 6 carries the selection mark at first, and picking swatch 1 moves the mark, so
        // only one swatch is marked at a time. The checks after Apply show that swatch 1 gives
        // R.color.color_blue.
        assertNotNull(activity.border_array[6].getDrawable());
        activity.border_array[1].performClick();
        assertNotNull(activity.border_array[1].getDrawable());
        assertNull(activity.border_array[6].getDrawable());
        activity.array_color_layout.findViewById(R.id.btn_apply).performClick();

        int blue = activity.getColor(R.color.color_blue);
        assertFalse(activity.themeDialog.isShowing());
        assertEquals(blue, barColour(activity));
        assertEquals(blue, ((ColorDrawable) activity.navHeaderView.getBackground()).getColor());
        // A freshly built MainActivity also comes up blue, so Apply keeps the choice beyond the
        // screen that is open.
        assertEquals(blue, barColour(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void aWordPickedFromHistoryShowsItsSensesWithoutANewHistoryRow() throws Exception {
        MainActivity activity = startWithDictionary();
        // Dog is looked up first and cat second, so cat is the newest history row and the History
        // list shows it at position 0.
        pick(activity, "dog");
        VoiceTest.speak(activity, "cat");
        activity.findViewById(R.id.drawer_img).performClick();

        tap(activity.navigationView, "History");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // History is started for a result with request code 404, and the same code is passed back
        // below so the activity handles the returned pick.
        assertEquals(404, started.requestCode);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, started.intent).setup().get();
        // HistoryActivity's ListView sits directly under the content frame, so child 0 of
        // android.R.id.content is the list.
        ListView list = (ListView) ((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("cat", list.getItemAtPosition(0).toString());
        // Row 1 is dog. Clicking it sets the result and finishes HistoryActivity.
        shadowOf(list).performItemClick(1);
        assertTrue(history.isFinishing());
        activity.onActivityResult(404, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());

        assertEquals("dog", activity.word_header.getText().toString());
        // Dog has two senses, so two rows. History stays cat, dog: a pick returned from History
        // adds no row unless its intent carries isRecent "false", as the second delivery shows by
        // growing the list to dog, cat, dog, newest first.
        assertEquals(2, rows(activity).size());
        assertTrue(rows(activity).get(0).startsWith("noun | a domesticated animal"));
        assertEquals(Arrays.asList("cat", "dog"), LookupTest.words(activity.historyDatabase.getHistory()));

        activity.onActivityResult(404, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent().putExtra("isRecent", "false"));
        assertEquals(Arrays.asList("dog", "cat", "dog"), LookupTest.words(activity.historyDatabase.getHistory()));
    }
}
