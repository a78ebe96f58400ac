// Stand-in for 9game's payment SDK: a failed or refused call.
package com.ninegame.payment.sdk;

public class SDKError {

    private final String mMessage;

    SDKError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
