// Stand-in for Material's snackbar content callback: a marker for the view a Snackbar wraps.
package com.google.android.material.snackbar;

public interface ContentViewCallback {
}
