// Stand-in for the Play Core library: the activity that shows the store's review dialog and
// reports back when it closes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Launches the confirmation PendingIntent from its extras, then sends the result code to the
 * result_receiver extra and finishes; after recreation it waits for that result.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
    private ResultReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = getIntent().getParcelableExtra("result_receiver");
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent confirmation = getIntent().getParcelableExtra("confirmation_intent");
        if (confirmation == null) {
            finishWithResult(RESULT_CANCELED);
            return;
        }
        try {
            startIntentSenderForResult(confirmation.getIntentSender(), 0, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            finishWithResult(RESULT_CANCELED);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        finishWithResult(resultCode);
    }

    private void finishWithResult(int resultCode) {
        if (receiver != null) {
            receiver.send(resultCode, new Bundle());
        }
        finish();
    }
}
