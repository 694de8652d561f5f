/*
 * Robolectric tests of MainActivity against a local Backend that records every API call: switching
 * labels, paging and refresh, the first-open reward dialog, unlocking a locked game by reward, and
 * the double back press that exits. Each test launches through the real launcher activity, with
 * the first-open flag stored first so the dialog appears only when a test asks for it. With
 * ATSDK.closeBeforeReward set, tapping the dialog's sure button leaves it open and the flag
 * unsaved, so stop resets it after every test.
 */
package com.garnolio.fj.ui.activity

import android.widget.TextView
import android.view.View
import com.anythink.core.api.ATSDK
import com.garnolio.fj.App
import com.garnolio.fj.Backend
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.data.model.remote.user.GameData
import com.garnolio.fj.common.utils.mainHandler
import com.garnolio.fj.idle
import com.garnolio.fj.launchApp
import com.garnolio.fj.waitUntil
import com.garnolio.fj.service.KeepAliveService
import com.garnolio.fj.texts
import com.garnolio.fj.ui.dialog.UnlockDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Created per test instance, so each test gets a fresh server and call list; its constructor
     * also points api.base.url at it.
     */
    private val backend = Backend()

    @After
    fun stop() {
        // Reset so a test that sets it cannot affect the next one.
        ATSDK.closeBeforeReward = false
        backend.shutdown()
    }

    /** Launches with the first-open dialog already done, unless asked for. */
    private fun launch(firstOpenDone: Boolean = true): MainActivity {
        // Stored as the first-open flag; false makes MainActivity show the UnlockDialog on launch,
        // as the dialog test relies on.
        SpUtil.putBoolean(App.instance, "SP_KEY_FIRST_OPEN", firstOpenDone)
        return (launchApp().get() as MainActivity).also { idle(1000) }
    }

    @Test
    fun labelTapShowsItsPage() {
        val main = launch()
        // Row 2 is the third label; its page lists 游戏 E and 游戏 F.
        main.binding.labelRecyclerView.getChildAt(2).performClick()
        idle()
        assertEquals(listOf("游戏 E", "游戏 F"), texts(main.binding.recyclerView, R.id.name))
    }

    @Test
    fun loadMoreAppendsThePageAndRefreshReloadsIt() {
        val main = launch()
        main.binding.refreshLayout.autoLoadMore()
        idle(3000)
        // After load more the adapter holds 4 items, two more than the first page's 2 that refresh
        // later restores.
        assertEquals(4, main.gameListAdapter!!.itemCount)
        // A tap on an appended row opens and unlocks the game it repeats.
        main.binding.recyclerView.scrollToPosition(3)
        idle()
        main.binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle(1000)
        val opened = shadowOf(main).nextStartedActivity.getSerializableExtra("bean") as GameData
        assertEquals("游戏 B", opened.name)
        assertTrue(main.gameList[0].list[1].unlocked)
        // Tapped again, now unlocked, it opens at once.
        main.binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("游戏 B", (shadowOf(main).nextStartedActivity.getSerializableExtra("bean") as GameData).name)
        main.binding.refreshLayout.autoRefresh()
        idle(3000)
        assertEquals(2, main.gameListAdapter!!.itemCount)
    }

    @Test
    fun firstOpenDialogRewardSavesTheFlagAndClosedEarlyItStays() {
        ATSDK.closeBeforeReward = true
        val main = launch(firstOpenDone = false)
        val dialog = ShadowDialog.getLatestDialog() as UnlockDialog
        // Waiting for the gameDialogBottom ad record makes sure the dialog's ad has been shown
        // before the button is tapped.
        waitUntil { backend.calls("ad/record").any { it["pageName"] == "gameDialogBottom" } }

        dialog.findViewById<View>(R.id.sure).performClick()
        idle(1000)
        // With the reward skipped the dialog stays open and the first-open flag is still false.
        assertTrue(dialog.isShowing)
        assertFalse(SpUtil.getBoolean(main, "SP_KEY_FIRST_OPEN", false))

        ATSDK.closeBeforeReward = false
        dialog.findViewById<View>(R.id.sure).performClick()
        idle(1000)
        assertFalse(dialog.isShowing)
        // After a granted reward both the unlock dialog and the loading dialog are closed.
        assertFalse(main.loadingDialog.isShowing)
        assertTrue(SpUtil.getBoolean(main, "SP_KEY_FIRST_OPEN", false))
    }

    @Test
    fun lockedGameRewardUnlocksSavesAndOpensIt() {
        val main = launch()
        main.binding.recyclerView.getChildAt(0).performClick()
        idle(1000)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(GameActivity::class.java.name, opened.component!!.className)
        // The lock icon on row 0 is hidden once the reward grants the unlock.
        assertEquals(View.GONE, main.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.lock).visibility)

        val game = Robolectric.buildActivity(GameActivity::class.java, opened).setup().get()
        assertEquals("游戏 A", game.findViewById<TextView>(R.id.name).text.toString())
        assertEquals(3, game.findViewById<android.widget.LinearLayout>(R.id.contentLayout).childCount)

        // A fresh MainActivity reads the unlock back: only the first game of the first page is
        // unlocked.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(again.gameList[0].list[0].unlocked)
        assertFalse(again.gameList[0].list[1].unlocked)
    }

    @Test
    fun backOnceToastsAndTwiceSendsTheExitEventAndStopsKeepAlive() {
        val main = launch()
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())

        main.onBackPressedDispatcher.onBackPressed()
        // The exit runs 500 ms later; it is dropped before it can end the test JVM.
        mainHandler.removeCallbacksAndMessages(null)
        // The second press stops KeepAliveService right away, before the delayed exit.
        val stopped = shadowOf(App.instance).nextStoppedService
        assertEquals(KeepAliveService::class.java.name, stopped.component!!.className)
        // await returns the first behavior/add call, so no earlier behavior event may be sent
        // during this test.
        val event = backend.await("behavior/add")
        assertEquals(
            mapOf(
                "type" to "gameAppEnd", "thirdGame" to "other", "thirdPlayer" to "userClick", "thirdUserId" to "首页",
                "paticulars" to "退出应用", "positionId" to "", "adPositionId" to "", "pluginLocation" to "启动页",
                "pluginPkg" to ""
            ), event
        )
    }
}
