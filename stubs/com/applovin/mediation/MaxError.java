// Stand-in for AppLovin MAX SDK MaxError: a code and a message.
package com.applovin.mediation;

public final class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
