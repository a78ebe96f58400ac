// Stand-in for 9game's payment SDK: no store is reached, so every pay answers unpaid,
// unless a test itself has called setPaid(true).
package com.ninegame.payment.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public final class SDKCore {

    private static final String TAG = "SDKCore";
    private static boolean sPaid;

    /** For tests alone: whether the next pays succeed. */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public static void initSDK(Activity activity, Intent intent, SDKCallbackListener listener) {
        Log.i(TAG, "initSDK " + intent.getStringExtra("app_id"));
        listener.onSuccessful(0, new Response(100));
    }

    public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
        String product = intent.getStringExtra("product_id");
        Log.i(TAG, "pay " + product + " paid " + sPaid);
        if (sPaid) listener.onSuccessful(0, new Response(101));
        else listener.onErrorResponse(new SDKError("not paid: " + product));
    }

    public static void exitSDK(Activity activity) {
        Log.i(TAG, "exitSDK");
    }
}
