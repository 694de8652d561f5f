/*
 * Drives AdManager through each ad kind against the Taku SDK classes here under Robolectric, and
 * checks the exact order of the callbacks it forwards. Every test inits AdManager with distinct
 * placement ids, calls a load or show, then drains the main looper, because ATSDK answers loads
 * and plays ads in posted tasks. The recorder turns each callback into a tagged string in events,
 * and the assertions compare that list. Two static ATSDK switches make reward ads close before
 * their reward or make every load fail; @After turns them off again.
 */
package com.quatetia.adadapter

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import com.anythink.core.api.ATSDK
import com.quatetia.adadapter.config.AdConfig
import com.quatetia.adadapter.config.AdType
import com.quatetia.adadapter.config.PlacementID
import com.quatetia.adadapter.listener.AdSdkInitCallback
import com.quatetia.adadapter.listener.BannerAdListener
import com.quatetia.adadapter.listener.FeedAdListener
import com.quatetia.adadapter.listener.InterstitialAdListener
import com.quatetia.adadapter.listener.RewardAdListener
import com.quatetia.adadapter.listener.SplashAdListener
import com.quatetia.adadapter.model.AdEcpmInfo
import com.quatetia.takuad.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    /**
     * Ordered log shared by the recorder and the init callback; show and close entries carry the
     * placement id, so a test can tell which slot was used.
     */
    private val events = mutableListOf<String>()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * One object implementing all five listener types, so the same recorder can be passed to every
     * show method.
     */
    private val recorder = object : RewardAdListener, InterstitialAdListener, SplashAdListener,
        BannerAdListener, FeedAdListener {
        override fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) { events += "show:${adEcpmInfo?.placementId}" }
        override fun onAdClick(adEcpmInfo: AdEcpmInfo?, transId: String?) { events += "click" }
        override fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) { events += "close:${adEcpmInfo?.placementId}" }
        override fun onVideoComplete(adEcpmInfo: AdEcpmInfo?, transId: String?) { events += "complete" }
        override fun onSkippedVideo(adEcpmInfo: AdEcpmInfo?, transId: String?) { events += "skipped" }
        // ATSDK fails loads with code 4001, so a failed load shows up here as error:4001.
        override fun onAdLoadError(errorCode: Int, errorMsg: String?) { events += "error:$errorCode" }
        override fun onReward(
            adEcpmInfo: AdEcpmInfo?, transId: String?, isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?,
        ) { events += "reward:$isRewardValid" }
    }

    private fun init(adType: AdType) {
        // Each id is distinct, so the placement id in a show or close entry tells which of them
        // AdManager used for that ad.
        val ids = PlacementID("app", "key", "reward-id", "insert-id", "feed-id", "banner-id", "splash-id", "csj-id")
        AdManager.init(activity, adType, AdConfig(adType, ids), object : AdSdkInitCallback {
            override fun onAdInitSuccess() { events += "init" }
            override fun onAdInitFail(code: Int, msg: String?) { events += "init-fail" }
        })
        // Lets anything init posted to the main looper run, so init is already in events when the
        // test acts.
        idle()
    }

    /**
     * Runs the tasks queued on Robolectric's paused main looper, where ATSDK posts its load
     * answers and ad playbacks; before this call none of them has happened.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun resetStandIn() {
        // The switches are static, so a test that set them would otherwise change every later
        // test.
        ATSDK.closeBeforeReward = false
        ATSDK.failLoads = false
    }

    @Test
    fun takuRewardAdShowsRewardsAndCloses() {
        init(AdType.TAKU)
        AdManager.showRewardAd(activity, recorder)
        idle()
        // The reward ad plays start, reward, end and close, which AdManager forwards as show,
        // reward true, complete and close.
        assertEquals(listOf("init", "show:reward-id", "reward:true", "complete", "close:reward-id"), events)
    }

    @Test
    fun takuRewardAdClosedBeforeItsRewardIsSkipped() {
        init(AdType.TAKU)
        ATSDK.closeBeforeReward = true
        AdManager.showRewardAd(activity, recorder)
        idle()
        // ATSDK now sends only start and close, and AdManager reports the missing reward as
        // skipped before the close.
        assertEquals(listOf("init", "show:reward-id", "skipped", "close:reward-id"), events)
    }

    @Test
    fun takuFailingLoadReachesOnAdLoadErrorAndALaterPreloadStaysHidden() {
        init(AdType.TAKU)
        ATSDK.failLoads = true
        // The first show may play an ad that an earlier test left ready; the second must load.
        repeat(2) {
            AdManager.showRewardAd(activity, recorder)
            idle()
        }
        // Checking only the last entry keeps the assertion true whichever path the first show
        // took.
        assertEquals("error:4001", events.last())

        ATSDK.failLoads = false
        events.clear()
        AdManager.loadRewardAd(activity)
        idle()
        // The preload succeeds now, yet adds no entry: loading alone neither shows the ad nor
        // calls the recorder.
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun takuInterstitialShowsOnceLoaded() {
        init(AdType.TAKU)
        AdManager.loadInterstitialAd(activity)
        idle()
        AdManager.showInterstitialAd(activity, recorder)
        idle()
        // Loading alone adds no entry; show and close both come from the single idle after the
        // show.
        assertEquals(listOf("init", "show:insert-id", "close:insert-id"), events)
    }

    @Test
    fun takuInterstitialShownBeforeItLoadsShowsOnceLoaded() {
        init(AdType.TAKU)
        ATSDK.failLoads = true
        // Plays an ad that an earlier test left ready, or fails to load one: none is ready after.
        AdManager.showInterstitialAd(activity, recorder)
        idle()

        ATSDK.failLoads = false
        events.clear()
        AdManager.showInterstitialAd(activity, recorder)
        idle()
        // With no ad ready, the show still ends in show and close within one idle, so it plays
        // once a load succeeds.
        assertEquals(listOf("show:insert-id", "close:insert-id"), events)
    }

    @Test
    fun takuViewAdsShowInTheirContainers() {
        init(AdType.TAKU)
        val splash = FrameLayout(activity).apply { layoutParams = FrameLayout.LayoutParams(0, 0) }
        AdManager.showSplashAd(activity, splash, 500, recorder)
        idle()
        // AdManager sets the splash container's height to the 500 passed in.
        assertEquals(500, splash.layoutParams.height)
        // Show and close arrive in one idle, since ATSplashAd here removes its panel right after
        // showing.
        assertEquals(listOf("init", "show:splash-id", "close:splash-id"), events)

        val banner = FrameLayout(activity)
        AdManager.showBannerAd(activity, banner, recorder)
        idle()
        // The banner is added as the container's single child.
        assertEquals(1, banner.childCount)
        assertEquals("show:banner-id", events.last())

        val feed = FrameLayout(activity)
        AdManager.showFeedAd(activity, feed, recorder)
        idle()
        assertEquals("show:feed-id", events.last())
        feed.findViewById<android.view.View>(R.id.native_ad_close).performClick()
        assertEquals(0, feed.childCount)
        // Clicking the native ad's close view removes the ad from its container and reports close
        // for the feed placement.
        assertEquals("close:feed-id", events.last())

        val first = FrameLayout(activity)
        val second = FrameLayout(activity)
        AdManager.showGlobalFeedAd(activity, first, recorder)
        idle()
        val shared = first.getChildAt(0)
        AdManager.showGlobalFeedAd(activity, second, recorder)
        idle()
        assertEquals(0, first.childCount)
        // The global feed ad is one view: showing it in second moves it out of first, and each
        // show is reported again.
        assertEquals(shared, second.getChildAt(0))
        assertEquals(listOf("show:feed-id", "show:feed-id"), events.takeLast(2))
    }

    @Test
    fun groMoreInitsAndShowsARewardAd() {
        init(AdType.GROMORE)
        AdManager.showRewardAd(activity, recorder)
        idle()
        // Unlike the Taku reward test, no complete entry is expected on the GroMore path.
        assertEquals(listOf("init", "show:reward-id", "reward:true", "close:reward-id"), events)
    }
}
