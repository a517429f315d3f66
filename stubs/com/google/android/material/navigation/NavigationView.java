// Stand-in for Material's NavigationView: a vertical list of the visible items of its app:menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Inflates its menu from the app's "menu" attribute and shows each visible top-level item as a
 * plain text row, rebuilt whenever the view becomes visible.
 */
public class NavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        int attr = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray t = context.obtainStyledAttributes(attrs, new int[]{attr});
            int menuRes = t.getResourceId(0, 0);
            t.recycle();
            if (menuRes != 0) {
                new MenuInflater(context).inflate(menuRes, menu);
            }
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return menu;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        buildRows();
    }

    /** Before attachment the platform does not call onVisibilityChanged, so rebuild here. */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (menu != null && visibility == VISIBLE && !isAttachedToWindow()) {
            buildRows();
        }
    }

    /** Called, once attached, when this view or an ancestor (such as the drawer) is shown or hidden. */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (menu != null && visibility == VISIBLE) {
            buildRows();
        }
    }

    private void buildRows() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);
        // Only titles of visible top-level items appear, with no icons, header, checked state or
        // submenu sections as in Material's NavigationView, and menu changes show only after the
        // next rebuild.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(Math.round(48 * density));
            row.setPadding(padding, 0, padding, 0);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
