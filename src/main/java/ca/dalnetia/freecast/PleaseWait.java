/*
 * Acts as the splash screen: it fades in the icon, then fades it out and opens PrePage. With a
 * network connection, it first copies both ad unit IDs from resources into AppUtils and also fades
 * out the text. Without one, the IDs keep their earlier values and only the icon fades, but
 * PrePage still starts.
 */
package ca.dalnetia.freecast;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

public class PleaseWait extends AppCompatActivity {
    /**
     * Treats a missing connectivity service or no active network as offline. A network that is
     * still connecting counts as available.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }

        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preload_start);
        ImageView introIcon = findViewById(R.id.preloadIcon);
        TextView splashText = findViewById(R.id.load_text);
        splashText.append(" 7.73");
        final Intent intent = new Intent(this, PrePage.class);
        AppUtils.fadeIn(introIcon, 250L, 250L);
        if (isNetworkAvailable()) {
            AppUtils.bannerAdUnitId = getResources().getString(R.string.ab_banner);
            AppUtils.interstitialAdUnitId = getResources().getString(R.string.ab_inter);
            // The icon fade ends about 3250 ms from now (2500 offset plus 750) and launches
            // PrePage. The text fade ends 500 ms earlier and gets no intent, so it only hides the
            // text.
            AppUtils.fadeOutAndStart(introIcon, 2500L, intent, this);
            AppUtils.fadeOutAndStart(splashText, 2000L, null, this);
            Log.d("Music", "onCreate: \n" + AppUtils.bannerAdUnitId + "\n" + AppUtils.interstitialAdUnitId);
        } else {
            AppUtils.fadeOutAndStart(introIcon, 2500L, intent, this);
        }
    }
}
