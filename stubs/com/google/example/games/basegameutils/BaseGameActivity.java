// Stand-in for the Play Games sign-in helper: a user's sign-in connects the client and succeeds at once.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {

    private final GoogleApiClient mClient = new GoogleApiClient();

    public GoogleApiClient getApiClient() {
        return mClient;
    }

    public void beginUserInitiatedSignIn() {
        mClient.connect();
        onSignInSucceeded();
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();
}
