/*
 * Tests the ad helper classes directly, using an AdTestActivity as their context. They check where
 * BannerAdUtil puts its view and how it replaces an older one, and what the AdUtil meta-data
 * getters and orientation check return. They also check the throttle inside isLoadAd and that each
 * failure callback releases it. The throttle test edits the helper's timestamp fields rather than
 * waiting in real time.
 */
package com.obvotor.ad.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvotor.ad.AdTestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdUtilTest {

    private Activity activity;

    @Before
    public void setUp() {
        // Building the activity runs its SDK init, as AdTestActivityTest asserts; without it the
        // stub fails every load.
        activity = Robolectric.buildActivity(AdTestActivity.class).setup().get();
    }

    /**
     * One child means a new banner replaced the old one; the stub's banner view shows its slot id
     * as text.
     */
    private static void assertBanner(FrameLayout container, String positionId, int gravity) {
        assertEquals(1, container.getChildCount());
        TextView banner = (TextView) container.getChildAt(0);
        assertEquals(positionId, banner.getText().toString());
        assertEquals(gravity, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
    }

    @Test
    public void bannerGoesTopForType0ElseBottomAndReplacesTheOldOne() {
        FrameLayout container = new FrameLayout(activity);
        BannerAdUtil banner = new BannerAdUtil(activity, container);
        // The one-argument load puts the banner at the top, the placement the test name gives type
        // 0, and -1 still gives meta-data slot 1003; the stub builds the view in its constructor,
        // so it exists before any callback.
        banner.loadAd(-1);
        assertBanner(container, "1003", Gravity.TOP);
        // Delivers the first load's posted callbacks before the second load replaces its view.
        shadowOf(getMainLooper()).idle();
        banner.loadAd(-1, 2);
        assertBanner(container, "1003", Gravity.BOTTOM);
    }

    @Test
    public void bannerByPositionLoadsThatSlotAfterAFailedLoad() {
        FrameLayout container = new FrameLayout(activity);
        BannerAdUtil banner = new BannerAdUtil(activity, container);
        // The empty slot fails; after its failure is delivered, a load of 2003 with type 1 must
        // give one bottom banner.
        banner.loadAd("", 0);
        shadowOf(getMainLooper()).idle();
        banner.loadAd("2003", 1);
        assertBanner(container, "2003", Gravity.BOTTOM);
    }

    @Test
    public void metaDataGettersStripThePrefixAndGiveEmptyForAMissingKey() {
        assertEquals("100000", AdUtil.getAppId(activity));
        assertEquals("1001", AdUtil.getInterstitialAd(activity));
        assertEquals("1002", AdUtil.getRewardAd(activity));
        assertEquals("1003", AdUtil.getBannerAd(activity));
        assertEquals("1004", AdUtil.getFullScreenVideoAd(activity));
        assertEquals("AdCallback", AdUtil.getUnityCallbackClassName(activity));
        // A key missing from meta-data gives an empty string.
        assertEquals("", AdUtil.getSplashAdId(activity));
    }

    @Test
    public void isLandscapeFollowsTheConfigurationAndNullCountsAsLandscape() {
        // setQualifiers changes the configuration that isLandscape reads; a null context counts as
        // landscape.
        RuntimeEnvironment.setQualifiers("land");
        assertTrue(AdUtil.isLandscape(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("port");
        assertFalse(AdUtil.isLandscape(RuntimeEnvironment.getApplication()));
        assertTrue(AdUtil.isLandscape(null));
    }

    @Test
    public void pendingLoadRefusesRequestsFor30sAndToastsAtMostEvery3s() {
        // Trace: the first call gives true and starts the window. The next two give false, but
        // only one toast appears within 3 s. Moving lastToastTime back 3001 ms allows a second
        // toast. Moving lastLoadTime back 30000 ms allows a new load.
        RewardVideoUtil reward = new RewardVideoUtil(activity);
        assertTrue(reward.isLoadAd());
        assertFalse(reward.isLoadAd());
        assertEquals("广告正在加载中，请不要频繁操作。。", ShadowToast.getTextOfLatestToast());
        assertFalse(reward.isLoadAd());
        assertEquals(1, ShadowToast.shownToastCount());
        reward.lastToastTime -= 3001;
        assertFalse(reward.isLoadAd());
        assertEquals(2, ShadowToast.shownToastCount());
        reward.lastLoadTime -= 30000;
        assertTrue(reward.isLoadAd());
    }

    @Test
    public void rewardVideoClosedBeforeCompletionTellsUnityItFailed() {
        RewardVideoUtil reward = new RewardVideoUtil(activity);
        // Idling delivers the posted load; the test then expects the close to produce the second
        // Unity message.
        reward.loadAd("2002");
        shadowOf(getMainLooper()).idle();
        reward.onVideoClose(0);
        assertEquals("UnitySendMessage AdCallback OnShowAdFail 2002",
                ShadowLog.getLogsForTag("Unity").get(1).msg);
    }

    @Test
    public void eachFailureCallbackClearsTheLoadingFlag() {
        InterstitialAdUtil interstitial = new InterstitialAdUtil(activity);
        interstitial.isLoadAd();
        // Two different VivoAdError classes: the interstitial listener takes the model one, the
        // full-screen listener the unified.base one.
        interstitial.onAdFailed(new com.vivo.mobilead.model.VivoAdError("no fill"));
        assertTrue(interstitial.isLoadAd());

        FullScreenVideoUtil fullScreen = new FullScreenVideoUtil(activity);
        fullScreen.isLoadAd();
        fullScreen.onAdFailed(new com.vivo.mobilead.unified.base.VivoAdError("no fill"));
        assertTrue(fullScreen.isLoadAd());

        RewardVideoUtil reward = new RewardVideoUtil(activity);
        // Covers five reward failure paths; isLoadAd before each sets the flag again, and true
        // after each shows that the failure cleared it.
        Runnable[] failures = {
                () -> reward.onAdFailed("no fill"), () -> reward.onVideoError("bad video"),
                reward::onFrequency, () -> reward.onNetError("offline"), reward::onRequestLimit};
        for (Runnable failure : failures) {
            reward.isLoadAd();
            failure.run();
            assertTrue(reward.isLoadAd());
        }
    }
}
