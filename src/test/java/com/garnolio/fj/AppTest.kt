package com.garnolio.fj

import com.garnolio.fj.ad.IntersTimer
import com.garnolio.fj.common.utils.CrashHandler
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.data.model.remote.user.UserInfoData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Normal users have page interstitials off, while members have them on with interval 0; both
     * share a 30 s global interval.
     */
    private val backend = Backend(
        """{"userAdConfigNormal":{"pageInterstitialAdEnabled":false,"pageInterstitialInterval":5000,"globalInterstitialInterval":30000},
           "userAdConfigMember":{"pageInterstitialAdEnabled":true,"pageInterstitialInterval":0,"globalInterstitialInterval":30000}}"""
    )

    @After
    fun stop() {
        // Cancels the timer so its ticks do not run into the next test.
        IntersTimer.cancel()
        backend.shutdown()
    }

    @Test
    fun crashIsReportedToTheServer() {
        // Each Robolectric sandbox installs its own CrashHandler in the one JVM: start from none.
        Thread.setDefaultUncaughtExceptionHandler(null)
        CrashHandler.getInstance().init(App.instance)
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val crash = backend.await("crash/report")
        assertEquals("java.lang.IllegalStateException", crash["exceptionName"])
        assertTrue(crash["stackTrace"].toString().contains("boom"))
        assertEquals("100", crash["versionName"])
        assertEquals("gameAppError", backend.await("behavior/add")["type"])
    }

    @Test
    fun intersTimerFollowsTheIntervalRules() {
        // Marks the first-open dialog as done so it does not appear at launch.
        SpUtil.putBoolean(App.instance, "SP_KEY_FIRST_OPEN", true)
        val main = launchApp()
        idle(1000)
        val shown = { backend.calls("ad/record").count { it["pageName"] == "gameIntersTimer" } }

        // Not a member, page interstitials off: the global interval, counted from a start at a known time.
        IntersTimer.start()
        // 29 s after start nothing is shown; the next second crosses the 30 s interval.
        idle(29_000)
        assertEquals(0, shown())
        idle(1_000)
        waitUntil { shown() == 1 }

        // A tick with no current activity is skipped.
        main.pause()
        idle(30_000)
        main.resume()
        idle(30_000)
        waitUntil { shown() == 2 }
        // A short real-time wait lets any late extra show arrive before the count is checked.
        Thread.sleep(200)
        assertEquals(2, shown())

        // A member's page interstitials are on with interval 0: none.
        App.instance.userInfo = UserInfoData(isVip = true)
        // Restarted so the member config is applied.
        IntersTimer.start()
        idle(120_000)
        Thread.sleep(200)
        assertEquals(2, shown())
    }
}
