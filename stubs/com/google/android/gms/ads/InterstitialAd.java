// Stand-in for the ad service's InterstitialAd (minified names); the ad service is not rebuilt.
// Showing a loaded ad closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Listener. */
    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Load. */
    public void a(AdRequest request) {
        request.load(adUnitId, listener, () -> loaded = true);
    }

    /** Loaded? */
    public boolean a() {
        return loaded;
    }

    /** Show. */
    public void b() {
        if (!loaded) return;
        loaded = false;
        // No ad screen opens and no opened callback runs; only the close callback is posted.
        new Handler(Looper.getMainLooper()).post(() -> listener.b());
    }
}
