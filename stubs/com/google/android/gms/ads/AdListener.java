// Stand-in for the ad service's AdListener (minified names); the ad service is not rebuilt.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Loaded. */
    public void a() {
    }

    /** Failed, with an error code. */
    public void a(int errorCode) {
    }

    /** Closed. */
    public void b() {
    }
}
