/*
 * Shows a banner and an interstitial ad for one activity and holds back navigation until the
 * interstitial responds. The owning activity sets nextIntent and nextButton before calling
 * initAds, because initAds and the listener use nextButton with no null check. Either of the
 * listener's a callbacks reveals the next button. Its b callback, like the fallback branch in
 * showInterstitial, starts nextIntent. adRequest is built only in initAds and reused by
 * reloadInterstitial, so initAds must run first.
 */
package ca.dalnetia.freecast;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

class AdManager {
    private Context context;
    private AdView bannerView;
    private InterstitialAd interstitial;
    private AdRequest adRequest;

    private LinearLayout bannerContainer;

    /**
     * Must be assigned before initAds, since both initAds and showNextButton dereference it
     * directly.
     */
    View nextButton = null;
    /**
     * When this is null, startNextActivity does nothing, so the user stays on the current screen.
     */
    Intent nextIntent;

    AdManager(Context c) {
        context = c;
    }

    private void startNextActivity() {
        if(nextIntent != null) {
            context.startActivity(nextIntent);
        }
    }

    private void showNextButton() {
        nextButton.setVisibility(View.VISIBLE);
        AppUtils.fadeIn(nextButton, 0, 300);
    }

    void initAds() {
        // The button stays hidden until an interstitial listener callback reveals it.
        nextButton.setVisibility(View.GONE);
        interstitial = new InterstitialAd(context);
        interstitial.a(AppUtils.interstitialAdUnitId);
        interstitial.a(new InterstitialListener());
        // Stored in a field so reloadInterstitial can send the same request again later.
        adRequest = new AdRequest.Builder().a();

        interstitial.a(adRequest);
    }

    void loadBanner(LinearLayout container) {
        bannerContainer = container;
        bannerView = new AdView(context);
        bannerView.setAdUnitId(AppUtils.bannerAdUnitId);
        bannerView.setAdSize(AdSize.g);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void a() {
                // AD Loaded
                Log.d("Music", "-> AD Banner [Loaded]");
                // Only adds the view to an empty container, so a repeated callback does not add
                // the banner a second time.
                if(bannerContainer.getChildCount() == 0){
                    bannerContainer.addView(bannerView);
                }
                super.a();
            }

            @Override
            public void a(int errorCode) {
                // AD Failed
                Log.e("Music", "-> AD Banner [Failed] = " + errorCode);
                super.a(errorCode);
            }
        });

        AdRequest bannerRequest = new AdRequest.Builder().a();
        bannerView.a(bannerRequest);
    }

    void showInterstitial() {
        // When interstitial.a() returns false, the user goes straight on to nextIntent instead.
        if(interstitial.a()) {
            interstitial.b();
        } else {
            startNextActivity();
        }
    }

    void reloadInterstitial() {
        interstitial.a(adRequest);
    }

    /**
     * Both a overloads reveal the next button, so the user can continue whichever of them fires.
     * Only b moves on to nextIntent.
     */
    public class InterstitialListener extends AdListener {
        @Override
        public void a() {
            showNextButton();
            Log.d("Music", "-> AD Inter [Loaded]");
        }

        @Override
        public void a(int errorCode) {
            showNextButton();
            Log.e("Music", "-> AD Inter [Failed] = " + errorCode);
        }

        @Override
        public void b() {
            startNextActivity();
        }
    }
}
