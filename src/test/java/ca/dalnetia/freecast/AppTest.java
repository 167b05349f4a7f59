/*
 * Robolectric tests that drive the splash screen, PrePage, AdManager and AppUtils on the paused
 * main looper, moving time forward with idle instead of sleeping. Ad results come from the ad
 * stubs: a load with an empty ad unit id fails and any other id loads, and each result is posted
 * to the main looper. The ad unit ids are static fields in AppUtils that every test shares, so
 * each test sets the id it relies on before it creates a screen or an AdManager.
 */
package ca.dalnetia.freecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by millis and runs every posted or delayed task that falls
     * due in that window.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next started intent off the application's queue, so each call sees a launch only
     * once; the short class name is relative to the package, e.g. ".PrePage", and null means
     * nothing was started.
     */
    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void splashOnlineCopiesIdsAndOpensPrePageOnce() {
        PleaseWait splash = Robolectric.setupActivity(PleaseWait.class);
        assertEquals("Version 7.73", ((TextView) splash.findViewById(R.id.load_text)).getText().toString());
        assertEquals(splash.getString(R.string.ab_inter), AppUtils.interstitialAdUnitId);
        assertEquals(splash.getString(R.string.ab_banner), AppUtils.bannerAdUnitId);
        // After 1900 ms nothing has started, after 3900 ms in all PrePage has started, and 5000 ms
        // more start nothing else, which pins the single launch to between 1.9 s and 3.9 s.
        idle(1900);
        assertNull(nextStarted());
        idle(2000);
        assertEquals(".PrePage", nextStarted());
        idle(5000);
        assertNull(nextStarted());
    }

    @Test
    public void splashOfflineKeepsIdsAndStillOpensPrePage() {
        // With no active network the device looks offline, and the test expects the ids to keep
        // whatever was set before.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppUtils.interstitialAdUnitId = "kept";
        Robolectric.setupActivity(PleaseWait.class);
        // The 4000 ms span covers the 3.9 s bound from the online case.
        idle(4000);
        assertEquals("kept", AppUtils.interstitialAdUnitId);
        assertEquals(".PrePage", nextStarted());
    }

    @Test
    public void nextShowsLoadedInterstitialThenOpensAddDevice() {
        AppUtils.interstitialAdUnitId = "inter";
        // Only create runs, so the posted ad result has not arrived yet and the button is still
        // hidden.
        ActivityController<PrePage> controller = Robolectric.buildActivity(PrePage.class).create();
        PrePage page = controller.get();
        View next = page.findViewById(R.id.nextButton);
        assertEquals(View.GONE, next.getVisibility());
        // Running the posted load result makes the button visible.
        idle(0);
        assertEquals(View.VISIBLE, next.getVisibility());
        // The activity is expected to stay open on back.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        next.performClick();
        assertEquals(View.GONE, next.getVisibility());
        // The stub posts the close callback, so no screen opens until the looper runs.
        assertNull(nextStarted());
        idle(0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AddDevice.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(AddDevice.class, intent).setup();
        // Takes PrePage through stop and restart back to resumed, and then expects the button to
        // reappear after the looper runs.
        controller.start().resume().pause().stop().restart().start().resume();
        idle(0);
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    @Test
    public void failedInterstitialStillShowsNextWhichOpensAddDeviceAtOnce() {
        // An empty id makes the stub fail the load with code 1.
        AppUtils.interstitialAdUnitId = "";
        PrePage page = Robolectric.setupActivity(PrePage.class);
        View next = page.findViewById(R.id.nextButton);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        assertEquals(".AddDevice", nextStarted());
    }

    @Test
    public void bannerIsAddedOnceAndNotOnFailure() {
        LinearLayout container = new LinearLayout(app);
        AdManager manager = new AdManager(app);
        // An empty banner id fails, so no view may be added.
        AppUtils.bannerAdUnitId = "";
        manager.loadBanner(container);
        idle(0);
        assertEquals(0, container.getChildCount());
        AppUtils.bannerAdUnitId = "banner";
        // Two loads before any idle must still add only one view.
        manager.loadBanner(container);
        manager.loadBanner(container);
        idle(0);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void reloadInterstitialShowsNextAgain() {
        AppUtils.interstitialAdUnitId = "inter";
        AdManager manager = new AdManager(app);
        // A plain View stands in for the button because no activity is created here.
        manager.nextButton = new View(app);
        manager.initAds();
        idle(0);
        // Hiding the button first shows that reloading alone makes it visible again.
        manager.nextButton.setVisibility(View.GONE);
        manager.reloadInterstitial();
        idle(0);
        assertEquals(View.VISIBLE, manager.nextButton.getVisibility());
    }

    @Test
    public void noticeDialogIsNotCancelableAndOkClosesIt() {
        // A null activity is expected to give null rather than a dialog.
        assertNull(AppUtils.createNoticeDialog("msg", null));
        AlertDialog dialog = AppUtils.createNoticeDialog("Saved", Robolectric.setupActivity(AddDevice.class));
        dialog.show();
        assertEquals("Notice", shadowOf(dialog).getTitle().toString());
        assertEquals("Saved", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dismissal run before isShowing is checked.
        idle(0);
        assertFalse(dialog.isShowing());
    }
}
