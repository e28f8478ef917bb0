/*
 * Robolectric test of the first screen in a stored theme colour. With "r" saved under "name" in
 * V_log, the action bar, the drawer header and the status bar all come up in R.color.color_red.
 * The search box and the list are shown, and the drawer is present and closed.
 */
package com.eltefen.advance.dictionay.with.definition;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void startsWithBarSearchBoxDrawerAndListInTheStoredColour() {
        // The preference is written before the activity is built, because the colour is read
        // during setup. commit finishes the write synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("V_log", Context.MODE_PRIVATE).edit().putString("name", "r").commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        int red = activity.getColor(R.color.color_red);
        assertEquals(red, ((ColorDrawable) activity.findViewById(R.id.actionbar_layout).getBackground()).getColor());
        assertEquals(red, ((ColorDrawable) activity.navHeaderView.getBackground()).getColor());
        assertEquals(red, activity.getWindow().getStatusBarColor());
        assertTrue(activity.autoCompleteTextView.isShown());
        assertTrue(activity.recyclerView.isShown());
        assertNotNull(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.END));
        assertEquals(View.VISIBLE, activity.drawerLayout.getVisibility());
    }
}
