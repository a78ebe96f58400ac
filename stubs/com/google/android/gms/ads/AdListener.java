// Stand-in for AdMob's ad listener: told when an ad has loaded and when it has closed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
