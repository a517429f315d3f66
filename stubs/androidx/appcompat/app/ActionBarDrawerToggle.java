// Stand-in for AppCompat's drawer toggle: the toolbar's navigation button opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openRes;
    private final int closeRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        toolbar.setNavigationContentDescription(slideOffset > 0f ? closeRes : openRes);
    }

    /** Puts the platform's menu icon on the toolbar's navigation button; a tap toggles the drawer. */
    public void syncState() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(drawer.isOpen() ? closeRes : openRes);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.isOpen()) {
                drawer.close();
            } else {
                drawer.open();
            }
        });
    }
}
