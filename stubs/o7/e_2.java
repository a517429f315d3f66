// Stand-in for the Play Core review library: receives the end of the review flow.
package o7;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class e_2 extends ResultReceiver {
    private final TaskCompletionSource<?> source;

    public e_2(Handler handler, TaskCompletionSource<?> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
