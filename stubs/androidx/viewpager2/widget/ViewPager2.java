// Stand-in for the view-pager library's ViewPager2: holds one page for each adapter item and shows
// the current one.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    // the page callbacks, and the fake-drag state
    public final Callbacks c_4 = new Callbacks();
    public final FakeDrag n_2 = new FakeDrag();
    private boolean userInputEnabled = true;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.createAndBind(this, i).itemView);
        }
        c(0, false);
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    // set the current page
    public void c(int item, boolean smoothScroll) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
        for (OnPageChangeCallback callback : c_4.a) {
            callback.onPageSelected(item);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public static class Callbacks {
        public final List<OnPageChangeCallback> a = new ArrayList<>();
    }

    public static class FakeDrag {
        public final DragState b = new DragState();
    }

    public static class DragState {
        // is a fake drag going on
        public boolean m;
    }
}
