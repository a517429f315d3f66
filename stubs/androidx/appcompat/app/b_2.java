// Stand-in for AppCompat's drawer toggle: the toolbar's navigation button opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 implements DrawerLayout.DrawerListener {

    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openRes;
    private final int closeRes;

    public b_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        toolbar.setNavigationContentDescription(slideOffset > 0f ? closeRes : openRes);
    }

    /** Puts a menu icon on the toolbar's navigation button; a tap toggles the drawer. */
    public void syncState() {
        TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        int color = a.getColor(0, Color.BLACK);
        a.recycle();
        int size = Math.round(24 * toolbar.getResources().getDisplayMetrics().density);
        toolbar.setNavigationIcon(new MenuIcon(color, size));
        toolbar.setNavigationContentDescription(drawer.n() ? closeRes : openRes);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.n()) {
                drawer.c();
            } else {
                drawer.open();
            }
        });
    }

    /** Three horizontal bars. */
    private static final class MenuIcon extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        MenuIcon(int color, int size) {
            paint.setColor(color);
            this.size = size;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            float w = r.width();
            float h = r.height();
            float half = h / 24f;
            for (int i = 1; i <= 3; i++) {
                float cy = r.top + h * i / 4f;
                canvas.drawRect(r.left + w / 8f, cy - half, r.right - w / 8f, cy + half, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
