/*
 * Checks SplashFragment's reward button, its repeating tip toast, the addNum countdown with its
 * seek bar and images, its state after activity recreation, and the tap cooldown. Most tests add
 * the fragment to a plain FragmentActivity with a listener that logs every callback into events,
 * then move Robolectric's paused main looper forward by set times to fire delayed work. The
 * recreation test instead hosts it in Host, which implements the listener itself, and the restored
 * fragment's complete reaches Host's events.
 */
package com.quatetia.splash.fragment

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quatetia.splash.R
import com.quatetia.splash.data.SplashAdData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {

    /**
     * Only complete is recorded, the single callback the recreation test checks.
     */
    class Host : FragmentActivity(), SplashFragment.SplashEventListener {
        val events = mutableListOf<String>()
        override fun showToast(msg: String) {}
        override fun loadImg(img: ImageView, url: String?) {}
        override fun complete() { events += "complete" }
        override fun showReward(hasLookAdNum: Int) {}
    }

    private val events = mutableListOf<String>()

    private fun host(adData: SplashAdData): SplashFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SplashFragment.newInstance(adData, false)
        fragment.setSplashEventListener(object : SplashFragment.SplashEventListener {
            override fun showToast(msg: String) { events += "toast:$msg" }
            override fun loadImg(img: ImageView, url: String?) { events += "img:$url" }
            override fun complete() { events += "complete" }
            override fun showReward(hasLookAdNum: Int) { events += "reward:$hasLookAdNum" }
        })
        // commitNow builds the view before host returns, so requireView works at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun tapAsksForARewardAndRepeatsTheTipUntilRemoved() {
        val fragment = host(SplashAdData(numberOfAds = 3, titleOfAds = "tip"))
        fragment.requireView().findViewById<TextView>(R.id.button).performClick()
        // No ad has been watched yet, so the reward request carries 0.
        assertEquals(listOf("reward:0"), events)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000))
        // Six seconds of looper time fire the tip toast twice.
        assertEquals(listOf("reward:0", "toast:tip", "toast:tip"), events)
        fragment.removeCallback()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000))
        // After removeCallback, ten more seconds add nothing, so events keeps its three entries.
        assertEquals(3, events.size)
    }

    @Test
    fun addNumAdvancesUntilCompleteAndNeverShowsANegativeCount() {
        val fragment = host(SplashAdData(numberOfAds = 3, imageJson = listOf("a", "b")))
        val view = fragment.requireView()
        val count = view.findViewById<TextView>(R.id.progressNum)
        val seekBar = view.findViewById<SeekBar>(R.id.seekBar)
        // The counter starts at numberOfAds.
        assertEquals("3", count.text.toString())

        fragment.addNum()
        fragment.addNum()
        assertEquals("1", count.text.toString())
        // Two of three steps done: 3 minus 2 leaves 1, and the bar shows 2 * 100 / 3 = 66 in
        // integer math.
        assertEquals(66, seekBar.progress)
        // One image loads at start and one per addNum, cycling through imageJson: a, then b, then
        // a again once the list wraps.
        assertEquals(listOf("img:a", "img:b", "img:a"), events)

        fragment.addNum()
        assertEquals("0", count.text.toString())
        // The third addNum reaches 0 and calls complete.
        assertEquals("complete", events.last())

        fragment.addNum()
        // A fourth addNum stays at 0 rather than showing -1.
        assertEquals("0", count.text.toString())

        val unset = host(SplashAdData()).requireView().findViewById<TextView>(R.id.progressNum)
        // With no values set, the counter also shows 3.
        assertEquals("3", unset.text.toString())
    }

    @Test
    fun recreatedFragmentKeepsItsDataCountAndHost() {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val fragment = SplashFragment.newInstance(SplashAdData(numberOfAds = 2), true)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.addNum()

        controller.recreate()
        val host = controller.get()
        val restored = host.supportFragmentManager.findFragmentById(android.R.id.content) as SplashFragment
        // The count of 1 left by the one addNum survives recreation.
        assertEquals("1", restored.requireView().findViewById<TextView>(R.id.progressNum).text.toString())
        assertEquals(View.GONE, restored.requireView().findViewById<View>(R.id.r18_tip).visibility)
        restored.addNum()
        // The final step reaches complete on the new Host, so the restored fragment reports to the
        // recreated activity.
        assertEquals(listOf("complete"), host.events)
    }

    @Test
    fun secondTapWithinTheCooldownIsRefused() {
        val fragment = host(SplashAdData(numberOfAds = 3, buttonCooldown = 2))
        val button = fragment.requireView().findViewById<TextView>(R.id.button)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        button.performClick()
        // The second tap, 500 ms after the first, falls inside the cooldown of 2 and gets a
        // refusing toast instead of a reward request.
        assertEquals(listOf("reward:0", "toast:广告加载中，请稍后重试。"), events)

        fragment.removeCallback()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        button.performClick()
        // removeCallback stops the repeating tip, so the last entry comes from this tap, which
        // 2500 ms after the first is accepted again.
        assertEquals("reward:0", events.last())
    }
}
