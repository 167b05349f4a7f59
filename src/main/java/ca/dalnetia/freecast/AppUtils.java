/*
 * Holds shared static state and small view-animation helpers used by the activities. PleaseWait
 * writes the two ad unit ID fields and AdManager reads them, so their values depend on which
 * branch PleaseWait took. fadeIn and fadeOutAndStart run alpha animations on a view, and
 * fadeOutAndStart can launch an activity once its fade ends.
 */
package ca.dalnetia.freecast;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

class AppUtils {
    static String interstitialAdUnitId = "";
    static String bannerAdUnitId = "";

    public static int counter = 0;
    public static String deviceModel = "Unknown";
    public static String ipAddress = "0.0.0.0";
    public static String deviceName = "Unknown";

    /**
     * Returns the built dialog. If any builder call throws, it logs the exception and returns
     * null, so callers must handle null.
     */
    static AlertDialog createNoticeDialog(String msg, Context context){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.a("Notice");
            builder.b(msg);
            builder.a(false);
            builder.a("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            });
            return builder.b();

        } catch (Exception e) {
            Log.e("Music", "alert: ", e);
        }
        return null;
    }

    /**
     * Animates alpha from 0 to 1, starting after millStartOff ms and lasting millDuration ms. It
     * does not change visibility, so callers make the view visible first, as showNextButton does.
     */
    static void fadeIn(View v, long millStartOff, long millDuration){
        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(millDuration);
        fadeIn.setStartOffset(millStartOff);
        v.startAnimation(fadeIn);
    }

    /**
     * Fades v out over a fixed 750 ms after millStartOff ms, then hides it and starts intent from
     * context if intent is non-null. For example, an offset of 2500 launches the activity about
     * 3250 ms after the call.
     */
    static void fadeOutAndStart(final View v, long millStartOff, final Intent intent, final Context context) {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0f);
        fadeOut.setDuration(750);
        fadeOut.setStartOffset(millStartOff);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation anim) {
                // Setting GONE stops the view from returning to full opacity once the
                // non-persistent animation ends.
                v.setVisibility(View.GONE);
                if(intent != null) {
                    context.startActivity(intent);
                }
            }
            public void onAnimationRepeat(Animation anim) {
                // This is a mandatory method to be overridden
            }
            public void onAnimationStart(Animation anim) {
                // This is a mandatory method to be overridden
            }
        });
        v.startAnimation(fadeOut);
    }
}
