// Stand-in for the material library's NavigationView: the header and menu named in the layout
// (app:headerLayout, app:menu), with one row for each visible item; a tap reaches the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.eltefen.advance.dictionay.with.definition.R;

public class NavigationView extends LinearLayout {
    public final NavigationMenuPresenter presenter = new NavigationMenuPresenter();
    private final Menu menu;
    private final LinearLayout rows;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        presenter.headerLayout = new LinearLayout(context);
        addView(presenter.headerLayout);
        int header = array.getResourceId(R.styleable.NavigationView_headerLayout, 0);
        if (header != 0) {
            LayoutInflater.from(context).inflate(header, presenter.headerLayout, true);
        }
        menu = new PopupMenu(context, this).getMenu();
        // Without app:menu the id is 0 and inflating throws here; the library leaves the menu
        // empty.
        new MenuInflater(context).inflate(array.getResourceId(R.styleable.NavigationView_menu, 0), menu);
        array.recycle();
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    // each time the drawer opens, lists the items visible then
    @Override
    public void setVisibility(int visibility) {
        // Rows carry only titles, with no icons, check marks or sub-menus, and are rebuilt only
        // here; the library updates them whenever the menu changes.
        if (visibility == VISIBLE) {
            rows.removeAllViews();
            for (int i = 0; i < menu.size(); i++) {
                final MenuItem item = menu.getItem(i);
                if (!item.isVisible()) {
                    continue;
                }
                TextView row = new TextView(getContext());
                row.setText(item.getTitle());
                row.setTextSize(18);
                row.setPadding(32, 24, 32, 24);
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The listener's result is dropped here; in the library, true marks
                            // the item checked.
                            listener.onNavigationItemSelected(item);
                        }
                    }
                });
                rows.addView(row);
            }
        }
        super.setVisibility(visibility);
    }

    public static class NavigationMenuPresenter {
        public LinearLayout headerLayout;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
