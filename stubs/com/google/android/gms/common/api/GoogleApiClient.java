// Stand-in for Play Games services' API client: with no server to reach, connect() connects at once.
package com.google.android.gms.common.api;

import android.util.Log;

public class GoogleApiClient {

    private boolean mConnected;

    public void connect() {
        Log.i("GoogleApiClient", "connect");
        mConnected = true;
    }

    public boolean isConnected() {
        return mConnected;
    }
}
