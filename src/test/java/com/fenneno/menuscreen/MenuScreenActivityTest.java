/*
 * Robolectric tests for the menu screen and the prompts and ads around it, each starting the app
 * through Start.launch. The menu's ad state is static, so a @Before hook clears it before every
 * test; the update and rate prompts are paced by the counters in Saveboolean, which tests set
 * before launching. Started activities are read back one at a time through nextStarted, and
 * dialogs are counted in ShadowDialog's list of shown dialogs before and after a launch.
 */
package com.fenneno.menuscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.appfuntime.utility.ForseUdateDialog;
import com.evderix.voteridonlineservice.R;
import com.evderix.voteridonlineservice.Start;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mallow.loginscreen.LauncherActivity;
import com.mallow.loginscreen.Saveboolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenActivityTest {
    static final String PACKAGE = "com.evderix.voteridonlineservice";
    final Application app = RuntimeEnvironment.getApplication();

    /** The ad state is static and outlives each test's activity. */
    @Before
    public void resetAdState() {
        // adcount goes back to 0, so the third tap in a test is the one that asks for an ad, and
        // null ad fields mean nothing was requested yet.
        MenuScreenActivity.adcount = 0;
        MenuScreenActivity.IscallOneTime = true;
        MenuScreenActivity.IsAdmobAds = false;
        MenuScreenActivity.IsStartAppAds = false;
        MenuScreenActivity.mInterstitialAd = null;
        MenuScreenActivity.startAppAd = null;
        LauncherActivity.unifiedNativeAdMenuscreen = null;
    }

    public static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each started activity is seen
        // once and in order; it gives null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpensStorePage(String packageName) {
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the market: form is checked, as that is the intent tried first when a store page is
        // opened.
        assertEquals("market://details?id=" + packageName, intent.getDataString());
    }

    /** Runs the main looper's tasks one at a time until the condition holds. */
    static void runUntil(BooleanSupplier condition) {
        while (!condition.getAsBoolean()) {
            // Failing once the looper has no task left stops the loop from spinning forever on a
            // condition that will never hold.
            assertFalse("no task left", shadowOf(Looper.getMainLooper()).isIdle());
            // Running one task at a time lets the test catch a state that a later task would
            // change, such as a StartApp request that has not yet ended.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void menuSizesTheAdFrameFromTheScreenWidthAndHidesTheEmptyCard() throws Exception {
        MenuScreenActivity menu = Start.launch();
        // xxhdpi is 3x density, so the 360dp width is 1080 px; the frame's height must come to 450
        // px from that width.
        assertEquals(450, menu.findViewById(R.id.adframlayout).getLayoutParams().height);
        // With no cached native ad, the ad card and the fl_adplaceholder frame stay gone.
        assertEquals(View.GONE, menu.findViewById(R.id.addcard).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.fl_adplaceholder).getVisibility());
        assertTrue(menu.findViewById(R.id.moreoption).isShown());
    }

    @Test
    public void promotedEntryOpensItsStorePageOrTheWebPageWithoutAStore() throws Exception {
        MenuScreenActivity menu = Start.launch();
        RecyclerView strip = menu.findViewById(R.id.adoptionrecyleview);
        // The strip lists six promoted apps; the entry at position 2 shows the name from
        // appname[2].
        assertEquals(6, strip.getAdapter().getItemCount());
        View entry = strip.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(AdUtilityMenuSreen.appname[2], ((TextView) entry.findViewById(R.id.adname)).getText());
        entry.performClick();
        // Its click opens the store page of the package in appUrl[2].
        assertOpensStorePage(AdUtilityMenuSreen.appUrl[2]);

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + AdUtilityMenuSreen.appUrl[2]);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException; only the https page is given a resolver, so the market: link
        // fails and the web page opens instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(app).checkActivities(true);
        entry.performClick();
        assertEquals(web, nextStarted().getData());
    }

    @Test
    public void shareSendsTheAppsStoreLink() throws Exception {
        MenuScreenActivity menu = Start.launch();
        menu.findViewById(R.id.statussaver).performClick();
        assertShareChooser();
    }

    static void assertShareChooser() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text must end in this app's web store link, whatever precedes it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + PACKAGE));
    }

    @Test
    public void moreOptionsPopupRatesAndShares() throws Exception {
        MenuScreenActivity menu = Start.launch();
        menu.findViewById(R.id.moreoption).performClick();
        // The latest popup is the one the moreoption click just built.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu items = popup.getMenu();
        assertEquals(2, items.size());
        assertEquals("Rate us", items.getItem(0).getTitle());
        assertEquals("Share app", items.getItem(1).getTitle());
        // The listener is called directly with each item, just as a tap on that item would call
        // it.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();
        listener.onMenuItemClick(items.getItem(0));
        assertOpensStorePage(PACKAGE);
        listener.onMenuItemClick(items.getItem(1));
        assertShareChooser();
    }

    @Test
    public void cachedNativeAdIsShownInTheCard() throws Exception {
        // An anonymous subclass filling only the three texts that the binder reads; it is cached
        // before launch so that the menu finds it while starting.
        LauncherActivity.unifiedNativeAdMenuscreen = new UnifiedNativeAd() {
            public String getHeadline() { return "Headline"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Install"; }
        };
        MenuScreenActivity menu = Start.launch();
        // A cached ad makes the card and its frame visible, filled with the ad's headline and call
        // to action.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.addcard).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.fl_adplaceholder).getVisibility());
        assertEquals("Headline", ((TextView) menu.findViewById(R.id.ad_headline)).getText());
        assertEquals("Install", ((TextView) menu.findViewById(R.id.ad_call_to_action)).getText());
    }

    @Test
    public void everyThirdTapAsksAdMobThenStartAppOnce() throws Exception {
        MenuScreenActivity menu = Start.launch();
        View services = menu.findViewById(R.id.statusonpic);
        // The first two taps ask for no ad; the third, with adcount starting at 0, requests an
        // AdMob interstitial.
        services.performClick();
        services.performClick();
        assertNull(MenuScreenActivity.mInterstitialAd);
        services.performClick();
        assertNotNull(MenuScreenActivity.mInterstitialAd);
        // StartApp is not asked while AdMob's request is open.
        assertNull(MenuScreenActivity.startAppAd);
        // When AdMob's request ends and clears its field, exactly one StartApp request must
        // follow.
        runUntil(() -> MenuScreenActivity.mInterstitialAd == null);
        assertNotNull(MenuScreenActivity.startAppAd);
        runUntil(() -> MenuScreenActivity.startAppAd == null);
        // After StartApp also ends, draining the looper must start no new request of either kind
        // and leave both flags false.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MenuScreenActivity.mInterstitialAd);
        assertFalse(MenuScreenActivity.IsAdmobAds || MenuScreenActivity.IsStartAppAds);
    }

    @Test
    public void startAppFirstFallsBackToAdMobOnceAndWaitsForAdMob() throws Exception {
        Start.launch();
        // Called directly, StartApp goes first; when its request ends, AdMob is asked instead.
        MenuScreenActivity.startappfull_ads(app);
        assertNotNull(MenuScreenActivity.startAppAd);
        runUntil(() -> MenuScreenActivity.startAppAd == null);
        assertNotNull(MenuScreenActivity.mInterstitialAd);
        // A StartApp call made while AdMob's request is open is skipped, so no second StartApp
        // request starts.
        MenuScreenActivity.startappfull_ads(app);
        assertNull("skipped while AdMob loads", MenuScreenActivity.startAppAd);
        // Draining the looper ends AdMob's request with no further fallback.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MenuScreenActivity.mInterstitialAd);
        assertNull(MenuScreenActivity.startAppAd);
    }

    /** Starts the menu with the given installed version and saved update count (and no rate
     * prompt due), and reports whether a dialog showed. */
    boolean updateDialogShown(int installedVersion, int count) throws Exception {
        // Overwriting the package's versionCode changes what the app reads as its installed
        // version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PACKAGE).versionCode = installedVersion;
        Saveboolean.saveUpdateCount(app, count);
        // A rate count of 0 keeps the rate prompt, which would be another shown dialog, from
        // appearing.
        Saveboolean.saveRateCount(app, 0);
        int shown = ShadowDialog.getShownDialogs().size();
        Start.launch();
        return ShadowDialog.getShownDialogs().size() > shown;
    }

    @Test
    public void updateDialogShowsEveryThirdStartForAnOlderVersion() throws Exception {
        // Trace: a saved count of 2 shows the dialog and resets the count to 0; 0 just becomes 1;
        // 3 shows nothing and resets to 0.
        assertTrue(updateDialogShown(0, 2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ForseUdateDialog);
        assertEquals(0, Saveboolean.get_update_count(app));
        assertFalse(updateDialogShown(0, 0));
        assertEquals(1, Saveboolean.get_update_count(app));
        assertFalse(updateDialogShown(0, 3));
        assertEquals(0, Saveboolean.get_update_count(app));
        // With installed version 1 no dialog shows, and the count still rises from 2 to 3.
        assertFalse(updateDialogShown(1, 2));
        assertEquals(3, Saveboolean.get_update_count(app));
    }

    @Test
    public void forcedUpdateShowsOneDialogThatCannotBeCancelledAndReturnsAfterTheStore() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PACKAGE).versionCode = 0;
        Saveboolean.saveRateCount(app, 0);
        // The controller is built but the activity is not yet created, so a field can be set on it
        // before onCreate runs.
        ActivityController<MenuScreenActivity> controller = Robolectric.buildActivity(MenuScreenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(PACKAGE));
        controller.get().ISforceupdate = true; // as after a config that marks the update forced
        int shown = ShadowDialog.getShownDialogs().size();
        controller.setup();
        // setup shows exactly one dialog, the forced update one.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.laterbutton).getVisibility());
        dialog.findViewById(R.id.updatebutton).performClick();
        assertOpensStorePage(PACKAGE);
        // Pausing and resuming, as on coming back from the store, must show the dialog again.
        controller.pause().resume();
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void ratePromptShowsOnTheFourthStartOnly() throws Exception {
        // Each test starts with fresh preferences, so the starts read rate counts 0 to 4, and only
        // the fourth start, which reads 3, shows the prompt.
        for (int start = 1; start <= 5; start++) {
            int shown = ShadowDialog.getShownDialogs().size();
            Start.launch();
            assertEquals("start " + start, start == 4, ShadowDialog.getShownDialogs().size() > shown);
            if (start == 4) {
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                // The dialog's button click runs through a handler, so idling lets it open the
                // store page before the intent is read.
                shadowOf(Looper.getMainLooper()).idle();
                assertOpensStorePage(PACKAGE);
            }
        }
    }
}
