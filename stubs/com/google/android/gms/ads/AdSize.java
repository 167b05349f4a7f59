// Stand-in for the ad service's AdSize; the ad service is not rebuilt.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Has no width or height, unlike the real size constants.
     */
    public static final AdSize g = new AdSize();
}
