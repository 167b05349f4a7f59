package ca.dalnetia.freecast;

import android.support.v7.app.AppCompatActivity;

/**
 * The screen that PrePage opens once the interstitial is done.
 */
public class AddDevice extends AppCompatActivity {
}
