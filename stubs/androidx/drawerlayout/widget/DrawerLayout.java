// Stand-in for AndroidX DrawerLayout: a FrameLayout whose start-gravity child is the drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }

    /** The listeners; callers create the list. */
    public List<DrawerListener> mListeners;

    private int scrimColor = 0x99000000;
    private View scrimmed;
    private Drawable savedForeground;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer();
        if (drawer != null) {
            // AndroidX slides a closed drawer off screen; here it is GONE, so it takes no layout
            // space.
            drawer.setVisibility(GONE);
        }
    }

    public void setScrimColor(int color) {
        scrimColor = color;
    }

    public boolean isOpen() {
        View drawer = findDrawer();
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /**
     * Unlike AndroidX, this opens at once with no animation, does nothing rather than throw when
     * there is no start drawer, and gives listeners only the offset 1f.
     */
    public void open() {
        View drawer = findDrawer();
        if (drawer == null || isOpen()) {
            return;
        }
        drawer.setVisibility(VISIBLE);
        if (getWidth() > 0) {
            // Lay out now so that listeners see the drawer's real width.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
        scrimmed = findContent(drawer);
        if (scrimmed != null) {
            savedForeground = scrimmed.getForeground();
            scrimmed.setForeground(new ColorDrawable(scrimColor));
        }
        notifyListeners(drawer, 1f);
    }

    public void close() {
        View drawer = findDrawer();
        if (drawer == null || !isOpen()) {
            return;
        }
        drawer.setVisibility(GONE);
        if (scrimmed != null) {
            scrimmed.setForeground(savedForeground);
            scrimmed = null;
            savedForeground = null;
        }
        notifyListeners(drawer, 0f);
    }

    private void notifyListeners(View drawer, float slideOffset) {
        if (mListeners == null) {
            return;
        }
        for (DrawerListener listener : mListeners) {
            listener.onDrawerSlide(drawer, slideOffset);
        }
    }

    /**
     * Has no right-to-left mirroring or end-gravity drawers, unlike AndroidX.
     */
    private View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            // START and LEFT share the low horizontal bits.
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                return child;
            }
        }
        return null;
    }

    private View findContent(View drawer) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != drawer) {
                return getChildAt(i);
            }
        }
        return null;
    }
}
