// Stand-in for the Facebook Audience Network banner (no ad network is reachable here): once loaded it
// shows a plain "Ad" strip of the asked height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
    }

    public void loadAd() {
        setText("Ad");
        setHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }
}
