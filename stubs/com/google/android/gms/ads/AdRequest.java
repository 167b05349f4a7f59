// Stand-in for the ad service's AdRequest; the ad service is not rebuilt and no ad server runs.
// A request with a non-empty ad unit id loads a blank ad, one with an empty id fails with code 1;
// the outcome is posted to the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdRequest {
    void load(String adUnitId, AdListener listener, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                // Always reports code 1, never the network or no-fill codes the real service uses.
                listener.a(1);
                return;
            }
            onLoaded.run();
            listener.a();
        });
    }

    public static final class Builder {
        /** Build. */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
