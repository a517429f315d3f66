// Stand-in for the Play Core review library: the request that asks the store for review info.
package o7;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class g_2 implements Runnable {
    private final i_2 service;
    private final TaskCompletionSource<ReviewInfo> result;

    /** The first source is the request's own task; the second receives the review info. */
    public g_2(i_2 service, TaskCompletionSource<?> request, TaskCompletionSource<ReviewInfo> result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.b));
        PendingIntent pendingIntent = PendingIntent.getActivity(service.context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        result.setResult(new ReviewInfo(pendingIntent, false));
    }
}
