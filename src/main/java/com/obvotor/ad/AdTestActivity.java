/*
 * Test screen that builds a full-screen FrameLayout with four stacked buttons, each requesting one
 * kind of ad through its own helper. onCreate must run initView before initAds, because the banner
 * helper is given the container that initView creates, and the ad SDK is initialised before any
 * helper is built. Each helper keeps its own loading state, so a pending ad of one kind does not
 * block the others. The public methods pass straight through to the helpers and can also be called
 * from outside the activity.
 */
package com.obvotor.ad;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.obvotor.ad.util.AdUtil;
import com.obvotor.ad.util.BannerAdUtil;
import com.obvotor.ad.util.FullScreenVideoUtil;
import com.obvotor.ad.util.InterstitialAdUtil;
import com.obvotor.ad.util.RewardVideoUtil;
import com.unity3d.player.UnityPlayer;

public class AdTestActivity extends Activity {

    protected UnityPlayer mUnityPlayer;
    private InterstitialAdUtil mInterstitialAdUtil;
    private RewardVideoUtil mRewardVideoUtil;
    private BannerAdUtil mBannerAdUtil;
    private FullScreenVideoUtil mFullScreenVideoUtil;
    /**
     * Root view, holding the buttons and any banner that BannerAdUtil adds.
     */
    FrameLayout container;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        AdUtil.init(getApplication());
        initAds(container);
    }
    /**
     * The banner helper adds its view to this container, so the container must already exist.
     */
    private void initAds(FrameLayout container) {
        mInterstitialAdUtil = new InterstitialAdUtil(this);
        mRewardVideoUtil = new RewardVideoUtil(this);
        mBannerAdUtil = new BannerAdUtil(this, container);
        mFullScreenVideoUtil = new FullScreenVideoUtil(this);
    }
    private void initView(){
        container = new FrameLayout(this);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(container);
        // Margins are in pixels: all four buttons sit at the left edge and are pushed down 100,
        // 200, 300 and 400 px so they don't overlap.
        FrameLayout.LayoutParams insterstialLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams rewardLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams bannerLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams fullscreenLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        insterstialLp.topMargin = 100;
        rewardLp.topMargin = 200;
        bannerLp.topMargin = 300;
        fullscreenLp.topMargin = 400;
        Button insterstialAd = new Button(this);
        insterstialAd.setText("插屏");
        insterstialAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is only a tag: the helpers read the ad unit from manifest meta-data
                // and keep this value as the position string, here "0".
                loadInterstitialAd(0);
            }
        });
        Button rewardAd = new Button(this);
        rewardAd.setText("视屏");
        rewardAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardVideoAd(0);
            }
        });
        Button  banner= new Button(this);
        banner.setText("banner");
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one-argument form uses type 0, so the banner goes to the top; -1 is kept as
                // the position "-1".
                loadBannerAd(-1);
            }
        });

        Button  full = new Button(this);
        full.setText("全屏视频");
        full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFullScreenVideoAd(-2);
            }
        });
        container.addView(insterstialAd,insterstialLp);
        container.addView(rewardAd,rewardLp);
        container.addView(banner,bannerLp);
        container.addView(full,fullscreenLp);
    }

    /**
     * Alternative setup that hosts the banner in mUnityPlayer instead of the test container.
     */
    private void initAds() {
        mInterstitialAdUtil = new InterstitialAdUtil(this);
        mRewardVideoUtil = new RewardVideoUtil(this);
        mBannerAdUtil = new BannerAdUtil(this, mUnityPlayer);
        mFullScreenVideoUtil = new FullScreenVideoUtil(this);
    }

    /**
     * 加载插屏广告
     *
     * @param adId 广告id
     */
    public void loadInterstitialAd(int adId) {
        // Ignored while an earlier interstitial is still loading and within the 30 s timeout of
        // AdUtilParent.
        mInterstitialAdUtil.loadAd(adId);
    }

    /**
     * 加载插屏广告(广告位adPosition)
     *
     * @param adPosition 广告位
     */
    public void loadInterstitialAdByPosition(String adPosition) {
        // The string is used directly as the ad unit id, in place of the meta-data value.
        mInterstitialAdUtil.loadAd(adPosition);
    }

    /**
     * 加载视屏广告
     *
     * @param adId 广告id
     */
    public void loadRewardVideoAd(int adId) {
        mRewardVideoUtil.loadAd(adId);
    }

    /**
     * 加载视屏广告(广告位adPosition)
     *
     * @param adPosition 广告位
     */
    public void loadRewardVideoAdByPosition(String adPosition) {
        mRewardVideoUtil.loadAd(adPosition);
    }

    /**
     * 加载banner广告,默认全部显示在顶部
     *
     * @param adId 广告id
     */
    public void loadBannerAd(int adId) {
        mBannerAdUtil.loadAd(adId);
    }

    /**
     * 加载banner广告
     *
     * @param adId 广告id
     * @param type 0=全部显示在顶部，1=全部显示在底部
     */
    public void loadBannerAd(int adId, int type) {
        // Any type other than 0 places the banner at the bottom.
        mBannerAdUtil.loadAd(adId, type);
    }

    /**
     * 加载全屏广告
     * @param adId 广告id
     */
    public void loadFullScreenVideoAd( int adId){
        mFullScreenVideoUtil.loadAd(adId);
    }

    /**
     * 隐藏banner
     */
    public void hideBanner() {
        // Does nothing when no banner has been added yet.
        mBannerAdUtil.removeAdView();
    }
}
