// Stand-in for the support library's AppCompatActivity, which can't be had in the form this app
// calls: a plain Android Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, so there is no support action bar.
 */
public class AppCompatActivity extends Activity {
}
