// Stand-in for the drawer-layout library's DrawerLayout: a frame whose children with a start or end
// layout_gravity are drawers, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> mListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int gravity = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (gravity == Gravity.START || gravity == Gravity.END) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            // Gravity must match exactly here; the library resolves LEFT, RIGHT, START and END
            // against the layout direction.
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        move(drawer(gravity), VISIBLE, 1f);
    }

    public void closeDrawer(int gravity) {
        move(drawer(gravity), GONE, 0f);
    }

    private void move(View drawer, int visibility, float offset) {
        // A drawer that isn't found is ignored here; the library's openDrawer and closeDrawer
        // throw IllegalArgumentException.
        if (drawer == null) {
            return;
        }
        drawer.setVisibility(visibility);
        if (mListeners != null) {
            for (DrawerListener listener : mListeners) {
                listener.onDrawerSlide(drawer, offset);
            }
        }
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawer, float offset);
    }
}
