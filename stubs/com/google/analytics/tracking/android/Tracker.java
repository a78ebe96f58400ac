// Stand-in for Google Analytics v3's tracker: it keeps the fields set and logs each hit instead of sending it.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private final Map<String, String> mFields = new TreeMap<String, String>();

    public void set(String key, String value) {
        mFields.put(key, value);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new TreeMap<String, String>(mFields);
        hit.putAll(params);
        Log.i("Tracker", "send " + hit);
    }
}
