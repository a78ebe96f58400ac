// Stand-in for 9game's payment SDK: how it answers the app.
package com.ninegame.payment.sdk;

public interface SDKCallbackListener {

    void onSuccessful(int status, Response response);

    void onErrorResponse(SDKError error);
}
