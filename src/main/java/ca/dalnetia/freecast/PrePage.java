/*
 * Gate screen that wires an AdManager to its next button and to an intent for AddDevice. Tapping
 * the button shows the interstitial, then continues. The back button is ignored, so the user
 * leaves only through that path.
 */
package ca.dalnetia.freecast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class PrePage extends AppCompatActivity {
    private AdManager adManager;

    @Override
    public void onBackPressed() {
        // Disable back button
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_page);
        adManager = new AdManager(this);
        adManager.nextIntent = new Intent(this, AddDevice.class);
        // Both fields must be set before initAds, which hides this button at once.
        adManager.nextButton = findViewById(R.id.nextButton);
        adManager.initAds();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen requests a new interstitial using the stored request.
        adManager.reloadInterstitial();
    }

    public void showAds(View view) {
        // Hidden so it cannot be tapped again until a listener callback reveals it.
        adManager.nextButton.setVisibility(View.GONE);
        adManager.showInterstitial();
    }
}
