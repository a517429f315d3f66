// Stand-in for Material's snackbar action listener: runs the caller's listener, then dismisses the snackbar.
package z6;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class i_2 implements View.OnClickListener {

    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public i_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        // 1: dismissed by its action.
        snackbar.dismiss(1);
    }
}
