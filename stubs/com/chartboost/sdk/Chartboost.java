// Stand-in for the Chartboost SDK: caching succeeds at once and a shown ad is dismissed at once;
// nothing is fetched or drawn. Each step goes to the delegate as the SDK's would.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {

    private static final String TAG = "Chartboost";
    private static final Set<String> sInterstitials = new HashSet<String>();
    private static ChartboostDelegate sDelegate = new ChartboostDelegate() {
    };

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.i(TAG, "startWithAppId " + appId);
        sInterstitials.clear();
    }

    public static void setLoggingLevel(CBLogging.Level level) {
        Log.i(TAG, "setLoggingLevel " + level);
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        sDelegate = delegate;
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public static void cacheInterstitial(String location) {
        if (sDelegate.shouldRequestInterstitial(location)) {
            sInterstitials.add(location);
            sDelegate.didCacheInterstitial(location);
        }
    }

    public static boolean hasInterstitial(String location) {
        return sInterstitials.contains(location);
    }

    /**
     * The SDK calls didCloseInterstitial when the user closes an ad; this stub never calls
     * didCloseInterstitial or didClickInterstitial.
     */
    public static void showInterstitial(String location) {
        if (sDelegate.shouldDisplayInterstitial(location)) {
            sDelegate.didDisplayInterstitial(location);
            sInterstitials.remove(location);
            sDelegate.didDismissInterstitial(location);
        }
    }

    public static void cacheMoreApps(String location) {
        if (sDelegate.shouldRequestMoreApps(location)) sDelegate.didCacheMoreApps(location);
    }
}
