// Stand-in for 9game's payment SDK: an answer, typed 100 for a started SDK and 101 for a paid order.
package com.ninegame.payment.sdk;

public class Response {

    private final int mType;
    private String mMessage;

    Response(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
