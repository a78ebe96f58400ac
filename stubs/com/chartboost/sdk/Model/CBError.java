// Stand-in for the Chartboost SDK's errors; the stand-in SDK fails at nothing, so none is given.
package com.chartboost.sdk.Model;

public final class CBError {

    public enum CBImpressionError { }

    public enum CBClickError { }
}
