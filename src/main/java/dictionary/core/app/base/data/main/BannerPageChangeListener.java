/*
 * ViewPager2 calls onPageSelected each time a page becomes current. The 0-based position is
 * written into MainActivity.currentPage, replacing the previous value.
 */
package dictionary.core.app.base.data.main;

import androidx.viewpager2.widget.ViewPager2;

import com.eltefen.advance.dictionay.with.definition.MainActivity;

// The banner pager's page callback: keeps the activity's current page.
public class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public BannerPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
    }
}
