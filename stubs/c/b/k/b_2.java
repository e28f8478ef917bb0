// Stand-in for the app-compat library's ActionBarDrawerToggle (shrunk name c.b.k.b_2): a drawer
// listener whose arrow follows the drawer.
package c.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import c.b.m.a.d_2;

public class b_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final d_2 c = new d_2();
    // drawer indicator enabled, open and close descriptions, warned of a hidden indicator
    public boolean e = true;
    public final int f, g;
    public boolean h;

    public b_2(Activity activity, DrawerLayout drawerLayout, int openDescription, int closeDescription) {
        a = new Delegate(activity);
        b = drawerLayout;
        f = openDescription;
        g = closeDescription;
    }

    // set the arrow's position: 0 closed, 1 open
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        e(offset);
    }

    // shows the indicator in the activity's action bar, when it has one
    public static class Delegate {
        private final Activity activity;

        Delegate(Activity activity) {
            this.activity = activity;
        }

        // is the up button visible
        public boolean a() {
            ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        // set the indicator and its description
        public void c(Drawable indicator, int description) {
            ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(indicator);
                bar.setHomeActionContentDescription(description);
            }
        }
    }
}
