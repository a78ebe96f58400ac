// Stand-in for AdMob's interstitial: loadAd loads at once; show draws nothing and closes the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

    private static final String TAG = "InterstitialAd";
    private String mAdUnitId;
    private AdListener mListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd " + mAdUnitId);
        mLoaded = true;
        if (mListener != null) mListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * Here onAdClosed fires even when no ad is loaded; AdMob shows nothing and calls no listener
     * then.
     */
    public void show() {
        Log.i(TAG, "show " + mAdUnitId);
        mLoaded = false;
        if (mListener != null) mListener.onAdClosed();
    }
}
