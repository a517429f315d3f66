// Stand-in for Google Play Billing (no store is here). A purchase flow always answers that billing is
// unavailable, so nothing is ever paid. The purchases the store holds for the user are read from the
// preferences "play_billing_stand_in" (product id -> true); nothing in the app writes there, only a
// test's own call may.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    private final SharedPreferences heldPurchases;

    public BillingClient(Context context) {
        heldPurchases = context.getSharedPreferences("play_billing_stand_in", Context.MODE_PRIVATE);
    }

    public int launchBillingFlow(Activity activity, String productId) {
        return BILLING_UNAVAILABLE;
    }

    public List<String> queryPurchases() {
        List<String> products = new ArrayList<>();
        for (String productId : heldPurchases.getAll().keySet()) {
            if (heldPurchases.getBoolean(productId, false)) {
                products.add(productId);
            }
        }
        return products;
    }
}
