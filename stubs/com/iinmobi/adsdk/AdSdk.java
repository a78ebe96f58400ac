// Stand-in for 9game's ad SDK: it logs each call; no ad is fetched or shown.
package com.iinmobi.adsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class AdSdk {

    private static final String TAG = "AdSdk";
    private static final AdSdk sInstance = new AdSdk();

    public static AdSdk getInstance() {
        return sInstance;
    }

    public void start(Context context) {
        Log.i(TAG, "start");
    }

    public void activityStart(Activity activity, int type) {
        Log.i(TAG, "activityStart " + type);
    }

    public void setLocationQuantity(int quantity) {
        Log.i(TAG, "setLocationQuantity " + quantity);
    }

    public void activityStop(Activity activity) {
        Log.i(TAG, "activityStop");
    }
}
