/*
 * Runs TestCpp under Robolectric with its native unlock callbacks shadowed, then checks each
 * static entry point the C++ game calls. launch() builds a fresh activity before every test and
 * first resets the static state the tests share: the unlock list, the stub payment result,
 * TestCpp.gamesClient and TestCpp.exitad. After a static call the tests run idle(), so any work
 * posted to the main looper finishes before asserting. Results are read from the stub SDKs' log
 * lines, counted by logged(), and from started intents, view visibility and shared preferences.
 */
package com.braterel.ponydash.ninegame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.InterstitialAd;
import com.ninegame.payment.sdk.SDKCore;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** TestCpp launched as Android does, with each test playing the C++ game's part through its static methods. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestCppTest.ShadowTestCpp.class)
public class TestCppTest {

    /** The C++ game's natives, which record what was unlocked. */
    @Implements(TestCpp.class)
    public static class ShadowTestCpp extends ShadowActivity {
        /**
         * Shared by all tests and cleared in launch(); entries appear in the order the unlock
         * callbacks ran, e.g. ["themes", "full"].
         */
        static final List<String> unlocked = new ArrayList<String>();

        /**
         * Each implementation replaces a native method of TestCpp, so an unlock is recorded in
         * Java instead of going to native code.
         */
        @Implementation
        protected static void inappSuccessAds() { unlocked.add("ads"); }

        @Implementation
        protected static void inappSuccessThemes() { unlocked.add("themes"); }

        @Implementation
        protected static void inappSuccessFullVersion() { unlocked.add("full"); }
    }

    /**
     * The URI expected from rateApp and moreApps, also appended to shared text.
     */
    private static final String STORE = "http://www.9game.com";
    private ActivityController<TestCpp> controller;
    private TestCpp activity;

    /**
     * Static fields outlive a single test, so they are reset before setup() drives the new
     * activity through create, start, postCreate and resume.
     */
    @Before
    public void launch() {
        ShadowTestCpp.unlocked.clear();
        // Every pay answers unpaid unless a test switches this to true.
        SDKCore.setPaid(false);
        // Cleared so that tests can check that a sign-in request sets it.
        TestCpp.gamesClient = null;
        TestCpp.exitad = false;
        controller = Robolectric.buildActivity(TestCpp.class).setup();
        activity = controller.get();
    }

    /**
     * Runs the tasks queued on the main looper.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Counts exact matches only, e.g. two "loadAd YOUR_AD_UNIT_ID" lines under "InterstitialAd"
     * give 2.
     */
    private static int logged(String tag, String message) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.equals(message)) n++;
        return n;
    }

    /**
     * Swaps the loaded ad for a new one that never had loadAd called, so isLoaded() is false and
     * ads fall through to Chartboost.
     */
    private void unloadInterstitial() {
        ReflectionHelpers.setField(activity, "interstitial", new InterstitialAd(activity));
    }

    /**
     * The best score stored while signed out, keyed by the leaderboard string resource; 0 when
     * nothing is stored.
     */
    private int keptScore() {
        return activity.getSharedPreferences("GameServices", 0).getInt(activity.getString(R.string.leaderboard_high_score), 0);
    }

    @Test
    public void startShowsTheGameUnderTheBannerAndStartsEachSdk() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(activity.banner, content.getChildAt(1));
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
        assertFalse(activity.buyFull);
        // Exactly one load happens during creation; the later ad tests count from this one.
        assertEquals(1, logged("InterstitialAd", "loadAd YOUR_AD_UNIT_ID"));
        assertTrue(Chartboost.hasInterstitial("Game Over"));
        assertEquals(1, logged("Chartboost", "DID CACHE MORE APPS: Default"));
        assertEquals(1, logged("SDKCore", "initSDK YOUR_APP_ID"));
        assertEquals(1, logged("AdSdk", "start"));
        assertEquals(1, logged("EasyTracker", "activityStart TestCpp"));
        assertEquals(1, logged("AdSdk", "activityStart 2"));

        // Back finishes the activity, and tearing it down must stop tracking and the payment SDK
        // once each.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(1, logged("EasyTracker", "activityStop TestCpp"));
        assertEquals(1, logged("AdSdk", "activityStop"));
        assertEquals(1, logged("SDKCore", "exitSDK"));
    }

    @Test
    public void scoreGoesToTheLeaderboardWhenSignedIn() {
        activity.beginUserInitiatedSignIn();
        // When signed in, the score goes straight to the leaderboard and nothing is stored, so
        // keptScore() stays 0.
        TestCpp.sendScore("board", 120);
        idle();
        assertEquals(1, logged("Games", "submitScore board 120"));
        assertEquals(0, keptScore());
    }

    @Test
    public void scoreIsKeptAtItsBestUntilSignIn() {
        TestCpp.sendScore("board", 120);
        idle();
        // A lower score does not replace the stored 120, and nothing reaches Games while signed
        // out.
        TestCpp.sendScore("board", 80);
        idle();
        assertEquals(120, keptScore());
        assertTrue(ShadowLog.getLogsForTag("Games").isEmpty());
    }

    @Test
    public void leaderboardsAskForSignInThenShow() {
        // The first call while signed out only asks for sign-in: gamesClient becomes the
        // activity's client and no screen opens.
        TestCpp.showLeaderBoard();
        idle();
        assertSame(activity.getApiClient(), TestCpp.gamesClient);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With sign-in done, the same call opens the leaderboards for result with request code 1.
        TestCpp.showLeaderBoard();
        idle();
        ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", shown.intent.getAction());
        assertEquals(1, shown.requestCode);
    }

    @Test
    public void firstSignInSubmitsTheKeptScoreOnce() {
        TestCpp.sendScore("board", 120);
        idle();
        // Signing in submits the stored 120 once; a second sign-in adds no second submit line.
        activity.beginUserInitiatedSignIn();
        assertTrue(TestCpp.gamesClient.isConnected());
        assertEquals(1, logged("Games", "submitScore board 120"));

        activity.beginUserInitiatedSignIn();
        assertEquals(1, logged("Games", "submitScore board 120"));
    }

    @Test
    public void paidRemoveAdsUnlocksAndHidesAdsForGood() {
        // setPaid(true) makes the stub's pay succeed, which unlocks "ads", hides the banner and
        // writes stat=true under "BuyFull".
        SDKCore.setPaid(true);
        TestCpp.inapp("com.ponydash.removeads", 1);
        idle();
        assertEquals(Arrays.asList("ads"), ShadowTestCpp.unlocked);
        assertEquals(View.GONE, activity.banner.getVisibility());
        assertTrue(activity.getSharedPreferences("BuyFull", 0).getBoolean("stat", false));

        // After the purchase neither the interstitial nor the banner shows again.
        TestCpp.showAd();
        TestCpp.showBanner();
        idle();
        assertEquals(0, logged("InterstitialAd", "show YOUR_AD_UNIT_ID"));
        assertEquals(View.GONE, activity.banner.getVisibility());
        // A newly built activity reads the saved flag, so the purchase survives a relaunch.
        TestCpp later = Robolectric.buildActivity(TestCpp.class).setup().get();
        assertTrue(later.buyFull);
        assertEquals(View.GONE, later.banner.getVisibility());
    }

    @Test
    public void unpaidPurchaseChangesNothing() {
        TestCpp.inapp("com.ponydash.fullversion", 1);
        idle();
        // The order is logged as unpaid, and the error answer leaves unlocks, buyFull and the
        // banner as they were.
        assertEquals(1, logged("SDKCore", "pay 45ae3b60cb1e4e4bbff2cc5b91250bd6 paid false"));
        assertTrue(ShadowTestCpp.unlocked.isEmpty());
        assertFalse(activity.buyFull);
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
    }

    @Test
    public void themesUnlockOnlyThemesAndFullVersionAlsoRemovesAds() {
        SDKCore.setPaid(true);
        // Themes unlock only "themes" and leave buyFull false; the later full version adds "full",
        // sets buyFull and hides the banner.
        TestCpp.inapp("com.ponydash.buy2themes", 1);
        idle();
        assertEquals(Arrays.asList("themes"), ShadowTestCpp.unlocked);
        assertFalse(activity.buyFull);

        TestCpp.inapp("com.ponydash.fullversion", 1);
        idle();
        assertEquals(Arrays.asList("themes", "full"), ShadowTestCpp.unlocked);
        assertTrue(activity.buyFull);
        assertEquals(View.GONE, activity.banner.getVisibility());
    }

    @Test
    public void showAdShowsTheLoadedInterstitialAndLoadsTheNext() {
        TestCpp.showAd();
        idle();
        // One show, and a second load (one at start, one after the close callback); Chartboost
        // stays unused.
        assertEquals(1, logged("InterstitialAd", "show YOUR_AD_UNIT_ID"));
        assertEquals(2, logged("InterstitialAd", "loadAd YOUR_AD_UNIT_ID"));
        assertEquals(0, logged("Chartboost", "DID DISPLAY INTERSTITIAL: Game Over"));
    }

    @Test
    public void chartboostShowsWhenNoInterstitialIsLoadedAndItsDelegateRecaches() {
        // With no AdMob ad loaded, Chartboost shows "Game Over". The cache count of 2 is one load
        // at start plus one reload by the delegate after the dismiss, so hasInterstitial is true
        // again.
        unloadInterstitial();
        TestCpp.showAd();
        idle();
        assertEquals(1, logged("Chartboost", "SHOULD DISPLAY INTERSTITIAL 'Game Over"));
        assertEquals(1, logged("Chartboost", "DID DISPLAY INTERSTITIAL: Game Over"));
        assertEquals(1, logged("Chartboost", "DID DISMISS INTERSTITIAL: Game Over"));
        assertEquals(2, logged("Chartboost", "DID CACHE INTERSTITIAL 'Game Over"));
        assertTrue(Chartboost.hasInterstitial("Game Over"));
    }

    @Test
    public void exitAdShowsTheInterstitialAndItsClosingFinishes() {
        TestCpp.exitAd();
        // The flag is already set before idle(), and the close callback after the show clears it
        // and finishes the activity.
        assertTrue(TestCpp.exitad);
        idle();
        assertEquals(1, logged("InterstitialAd", "show YOUR_AD_UNIT_ID"));
        assertFalse(TestCpp.exitad);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitAdFinishesWhenNothingIsLoadedOrAdsAreBought() {
        unloadInterstitial();
        TestCpp.exitAd();
        idle();
        assertTrue(activity.isFinishing());

        // exitAd here finishes bought, the activity built last, because buyFull skips the ad.
        TestCpp bought = Robolectric.buildActivity(TestCpp.class).setup().get();
        bought.buyFull = true;
        TestCpp.exitAd();
        idle();
        assertTrue(bought.isFinishing());
    }

    @Test
    public void bannerHidesAndShows() {
        TestCpp.hideBanner();
        idle();
        assertEquals(View.GONE, activity.banner.getVisibility());
        TestCpp.showBanner();
        idle();
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
    }

    @Test
    public void rateAndMoreAppsOpenTheStore() {
        TestCpp.rateApp();
        TestCpp.moreApps();
        idle();
        // rateApp and moreApps each start one VIEW intent for STORE, in call order.
        for (int i = 0; i < 2; i++) {
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(STORE), view.getData());
        }
    }

    @Test
    public void shareOffersTheTextWithTheStoreLink() {
        TestCpp.share("I ran 300 m", "", "", "", "");
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("I ran 300 m " + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void followSendsAnAppViewOfTheScreen() {
        TestCpp.follow("Menu");
        idle();
        // The stub Tracker merges the screen name set before the send with the app-view fields,
        // sorted by key.
        assertEquals(1, logged("Tracker", "send {&cd=Menu, &t=appview}"));
    }

    @Test
    public void giftAsksForSignInThenSendsTheRequest() {
        // As with the leaderboards, the first call only signs in; the second opens the
        // send-request screen with request code 6.
        TestCpp.sendGift();
        idle();
        assertTrue(TestCpp.gamesClient.isConnected());
        assertNull(shadowOf(activity).getNextStartedActivity());

        TestCpp.sendGift();
        idle();
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.SEND_REQUEST", sent.intent.getAction());
        assertEquals(6, sent.requestCode);
    }

    @Test
    public void alreadyOwnedShowsTheToast() {
        TestCpp.alreadyOwned();
        idle();
        assertEquals("You already owned this item", ShadowToast.getTextOfLatestToast());
    }
}
