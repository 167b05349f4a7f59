/*
 * Starts each screen in turn from the app's launch intent and prints the visible text of each one.
 * Every screen is printed twice: once right after setup and again after 5 s of looper time, so
 * that delayed launches and ad results can run. The loop ends when no further activity has been
 * started.
 */
package ca.dalnetia.freecast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, from its launcher activity (mvn -q test -Dtest=Launch):
 * each screen that opens is started in turn and printed with the text it shows. Nothing is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            View content = Robolectric.buildActivity(screen, intent).setup().get().findViewById(android.R.id.content);
            System.out.println(screen.getSimpleName() + " shows:" + shown(content));
            // Five seconds covers any timed launch that is due within that span; anything started
            // is queued for the next pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            System.out.println(screen.getSimpleName() + " shows after 5 s:" + shown(content));
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Walks the tree depth first and keeps only TextViews that are shown, which requires every
     * ancestor to be visible too; Buttons are TextViews, so their labels are printed as well.
     */
    private static String shown(View view) {
        if (view instanceof TextView) {
            return view.isShown() ? " \"" + ((TextView) view).getText() + "\"" : "";
        }
        String text = "";
        // The instanceof check in the condition makes any other leaf view return an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += shown(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }
}
