/*
 * Checks the home screen after launch: the ad loaded behind the HUD, Start showing that ad and
 * then opening MainActivity or opening it directly after a failed load, the privacy and disclaimer
 * dialogs, the exit control, and the app-open ad shown when an activity starts. The ad object's
 * show() reports the ad shown at once and its dismissal on the next main-loop turn, so tests idle
 * the looper to see what follows dismissal.
 */
package com.example.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.sound.ads.AppOpenManager;
import com.example.sound.ui.MainActivity;
import com.google.android.gms.internal.ads.fk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.security.Permission;

import manit.dev.sound.CarEngineStart.R;

import app.ui.handlers.FullScreenAdCallback;
import app.ui.handlers.HomeAdEventListener;
import app.ui.handlers.HomeAdLoadCallback;
import errors.AdLoadError;
import adsruntime.AppAds;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static ActivityHome home() throws Exception {
        return (ActivityHome) AppStartTest.launch();
    }

    private static void assertOpened(ActivityHome home, Class<?> activity) {
        // Consumes the next started intent, so each call checks a later start.
        assertEquals(activity.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startUpLoadsTheInterstitialBehindTheHud() throws Exception {
        ActivityHome home = home();
        // getShownDialogs lists every dialog ever shown, so this together with the next line means
        // the HUD was shown and is already hidden.
        assertTrue(ShadowDialog.getShownDialogs().contains(home.progressDialog.dialog));
        assertFalse(home.progressDialog.dialog.isShowing());
        assertTrue(home.interstitialAd instanceof fk);
        assertTrue(AppAds.instance.eventListener instanceof HomeAdEventListener);
        assertEquals(home.getString(R.string.start), ((TextView) home.findViewById(R.id.textstartapp)).getText().toString());
    }

    @Test
    public void startShowsTheLoadedAdThenOpensMain() throws Exception {
        ActivityHome home = home();
        fk ad = (fk) home.interstitialAd;
        home.findViewById(R.id.estartapp).performClick();
        // The tap installs a FullScreenAdCallback before showing, because show() does nothing when
        // no callback is set.
        assertTrue(ad.c.callback.callback instanceof FullScreenAdCallback);
        assertTrue(home.progressDialog.dialog.isShowing());
        // Until the dismissal runs, the HUD stays up and MainActivity is not started.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissal clears the used ad, hides the HUD and only then opens MainActivity.
        assertNull(home.interstitialAd);
        assertFalse(home.progressDialog.dialog.isShowing());
        assertOpened(home, MainActivity.class);
    }

    @Test
    public void startAfterAFailedLoadOpensMainDirectly() throws Exception {
        ActivityHome home = home();
        // Hidden first so the failure callback is seen to make Start visible again.
        home.findViewById(R.id.estartapp).setVisibility(View.GONE);
        new HomeAdLoadCallback(home).onAdFailedToLoad(new AdLoadError("No fill."));
        assertNull(home.interstitialAd);
        assertEquals(View.VISIBLE, home.findViewById(R.id.estartapp).getVisibility());
        assertEquals("Start", ((TextView) home.findViewById(R.id.textstartapp)).getText().toString());
        home.findViewById(R.id.estartapp).performClick();
        assertOpened(home, MainActivity.class);
    }

    @Test
    public void privacyPolicyShowsTheShippedPageAndKeepsLinksInside() throws Exception {
        ActivityHome home = home();
        home.findViewById(R.id.privacy).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        WebView page = (WebView) shadowOf(dialog).getView();
        ShadowWebView shadow = shadowOf(page);
        String url = home.getString(R.string.privacy_policy);
        assertEquals(url, shadow.getLastLoadedUrl());
        // The page's file name is taken from the URL's last path segment and must exist in assets
        // with a non-zero first byte.
        assertTrue(home.getAssets().open(url.substring(url.lastIndexOf('/') + 1)).read() > 0);
        // The client keeps a followed outside link in the same view and reports it handled.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://example.com/terms"));
        assertEquals("https://example.com/terms", shadow.getLastLoadedUrl());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disclaimerShowsAndItsCloseControlDismissesIt() throws Exception {
        ActivityHome home = home();
        home.findViewById(R.id.disclaimer).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitMovesTheTaskBackAndEndsTheProcess() throws Exception {
        ActivityHome home = home();
        SecurityManager before = System.getSecurityManager();
        // System.exit would end the test JVM, so checkExit throws instead; checkPermission allows
        // everything so the old manager can be put back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {}

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.findViewById(R.id.exit).performClick();
            fail("the process was not ended");
        } catch (SecurityException expected) {
            // The thrown message carries the exit status, which must be 1.
            assertEquals("exit 1", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(shadowOf(home).isTaskMovedToBack());
        // Both the task move and the process kill must have happened before the exit call.
        assertTrue(org.robolectric.shadows.ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void appOpenAdShowsWhenAnActivityStartsAndIsFetchedAgain() throws Exception {
        AppOpenManager manager = ((AppCore) RuntimeEnvironment.getApplication()).appOpenManager;
        fk ad = (fk) manager.appOpenAd;
        assertNotNull(ad);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        main.start();
        // Starting an activity shows the held ad through a FullScreenAdCallback and sets
        // isShowingAd.
        assertTrue(ad.c.callback.callback instanceof FullScreenAdCallback);
        assertTrue(AppOpenManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // After dismissal the manager must hold a newly fetched ad, not the one already shown.
        assertNotSame(ad, manager.appOpenAd);
    }
}
