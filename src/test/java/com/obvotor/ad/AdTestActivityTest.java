/*
 * Robolectric tests that drive AdTestActivity through its buttons and its public load methods, and
 * check the results through the log lines that the stubbed ad SDK and Unity player write. The tags
 * VivoAdManager, VivoAd and Unity show SDK init, shown ads and messages sent to Unity. Ad
 * callbacks are posted to the main looper, so each test idles that looper, and timing claims are
 * tested by advancing it a set number of milliseconds. Toasts are read through ShadowToast.
 */
package com.obvotor.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdTestActivityTest {

    private AdTestActivity activity;

    @Before
    public void setUp() {
        // Also echoes each log call to standard output, so a failing run shows what was logged;
        // the tag lookups below read ShadowLog's own record.
        ShadowLog.stream = System.out;
        // setup() takes the activity through its creation lifecycle, so the SDK init and the
        // buttons already exist when each test starts.
        activity = Robolectric.buildActivity(AdTestActivity.class).setup().get();
    }

    /** The messages logged under tag, one a line. */
    static String log(String tag) {
        // Gives an empty string when nothing was logged under the tag, which the delay test
        // compares against.
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.append(item.msg).append('\n');
        }
        return messages.toString();
    }

    static String lastUnityMessage() {
        // Fails with an index error when nothing reached Unity yet, so it is only called after a
        // send is expected.
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Unity");
        return items.get(items.size() - 1).msg;
    }

    /** README's start command runs this one: it presses the four buttons. */
    @Test
    public void startShowsFourButtonsThatEachShowTheirAd() {
        // Exactly one init line is expected, with the app id that AdUtilTest reads from meta-data.
        assertEquals("init appId=100000\n", log("VivoAdManager"));
        String[] texts = {"插屏", "视屏", "banner", "全屏视频"};
        for (int i = 0; i < texts.length; i++) {
            // The four buttons must be the first four children of container, in this order.
            Button button = (Button) activity.container.getChildAt(i);
            assertEquals(texts[i], button.getText().toString());
            button.performClick();
        }
        // 1000 ms covers the interstitial's one-second delay; the other ads show as soon as their
        // posted callbacks run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        String shown = log("VivoAd");
        assertTrue(shown, shown.contains("show interstitial positionId=1001"));
        assertTrue(shown, shown.contains("show reward video positionId=1002"));
        assertTrue(shown, shown.contains("show banner positionId=1003"));
        assertTrue(shown, shown.contains("show full screen video positionId=1004"));
        // Only the last Unity message is checked; here it carries 0, while the by-position reward
        // test expects the slot id.
        assertEquals("UnitySendMessage AdCallback OnShowAdSuccess 0", lastUnityMessage());
    }

    @Test
    public void interstitialShowsOnlyOneSecondAfterReady() {
        activity.loadInterstitialAd(0);
        // At 999 ms nothing is shown yet, and one more millisecond shows it, so the delay is
        // exactly 1000 ms after ready.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals("", log("VivoAd"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("show interstitial positionId=1001\n", log("VivoAd"));
    }

    @Test
    public void interstitialByPositionLoadsThatSlot() {
        activity.loadInterstitialAdByPosition("2001");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("show interstitial positionId=2001\n", log("VivoAd"));
    }

    @Test
    public void rewardVideoThatFailsToLoadToastsAndTellsUnity() {
        // An empty slot id makes the stub's load fail; Unity then gets OnShowAdFail with an empty
        // message, hence the trailing space.
        activity.loadRewardVideoAdByPosition("");
        shadowOf(getMainLooper()).idle();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals("UnitySendMessage AdCallback OnShowAdFail ", lastUnityMessage());
    }

    @Test
    public void rewardVideoByPositionPlaysThatSlotAndTellsUnity() {
        activity.loadRewardVideoAdByPosition("2002");
        shadowOf(getMainLooper()).idle();
        assertEquals("show reward video positionId=2002\n", log("VivoAd"));
        assertEquals("UnitySendMessage AdCallback OnShowAdSuccess 2002", lastUnityMessage());
    }

    @Test
    public void hideBannerRemovesItOnce() {
        activity.loadBannerAd(0);
        // The banner becomes a fifth child after the four buttons; the second hideBanner must not
        // remove a button.
        assertEquals(5, activity.container.getChildCount());
        activity.hideBanner();
        assertEquals(4, activity.container.getChildCount());
        activity.hideBanner();
        assertEquals(4, activity.container.getChildCount());
    }

    @Test
    public void fullScreenVideoShowsAsSoonAsReady() {
        // Plain idle() runs the posted callbacks without moving time forward, so this ad needs no
        // delay, unlike the interstitial.
        activity.loadFullScreenVideoAd(-2);
        shadowOf(getMainLooper()).idle();
        assertEquals("show full screen video positionId=1004\n", log("VivoAd"));
    }
}
