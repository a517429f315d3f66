// Stand-in for the Play Core review library: receives the end of the review flow.
package o7;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import r7.l_2;

public class e_2 extends ResultReceiver {
    private final l_2<?> source;

    public e_2(Handler handler, l_2<?> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.b(null);
    }
}
