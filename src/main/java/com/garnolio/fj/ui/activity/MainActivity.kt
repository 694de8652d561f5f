/*
 * Shows a home screen with a horizontal row of category labels and a vertical list of games, both
 * filled from bundled data, and requires a reward ad before a locked game opens. A label tap sets
 * page, and page indexes gameList to choose which list is shown. An item tap either starts
 * GameActivity or plays a reward ad, and a valid reward marks that item unlocked. Unlocked items
 * are stored in shared preferences as a JSON set of game names and merged back into gameList at
 * start. A first-launch dialog keeps asking for a reward ad until one completes, and pressing back
 * twice within two seconds ends the process.
 */
package com.garnolio.fj.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.quatetia.adadapter.model.AdEcpmInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnolio.fj.App
import com.garnolio.fj.ad.AdIdGenerator
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.ad.adaction.NativeAdStateDelegate
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.constants.JsonData
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.common.utils.mainHandler
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.data.model.remote.user.GameListData
import com.garnolio.fj.data.model.remote.user.GameData
import com.garnolio.fj.databinding.ActivityMainBinding
import com.garnolio.fj.ui.adapter.GameLabelAdapter
import com.garnolio.fj.ui.adapter.GameListAdapter
import com.garnolio.fj.ui.dialog.UnlockDialog
import com.garnolio.fj.viewmodel.MainViewModel
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import com.umeng.analytics.MobclickAgent
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    private val TAG = "MainActivity"
    /**
     * Time of the last back press that did not exit. At 0, the first press is always further than
     * exitInterval from it, so it never exits.
     */
    private var backPressedTime = 0L
    private val exitInterval = 2000L // 2秒内再次按返回键退出
    private var pageNo = 1
    private val gson = Gson()
    private var labelList = mutableListOf<String>()
    private var gameLabelAdapter: GameLabelAdapter? = null
    var gameListAdapter: GameListAdapter? = null
    var gameList: List<GameListData> = emptyList()
    /**
     * Index of the selected label and of the gameList page shown. It starts at 0 to match the page
     * initData loads first.
     */
    var page = 0
    /**
     * Taken from the App-wide instance on first use instead of being created by this activity.
     */
    private val adsViewModel: AdsViewModel by lazy { App.adsViewModel }
    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun initObserver() {
        super.initObserver()

    }

    override fun initData() {
        super.initData()
        // 新版返回键处理（替代onBackPressed）
        setupBackPressedCallback()
        setupWindowInsetsForTopBar()
        val labelLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        gameLabelAdapter = GameLabelAdapter(this)
        binding.labelRecyclerView.layoutManager = labelLayoutManager
        binding.labelRecyclerView.adapter = gameLabelAdapter

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        gameListAdapter = GameListAdapter(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = gameListAdapter

        // Labels are matched to gameList by position, so label i shows gameList[i]. There must be
        // no more labels than pages.
        labelList = gson.fromJson("[\"纯爱佳作\",\"生肉游戏\",\"同人游戏\"]", object : TypeToken<MutableList<String>>() {}.type)
        gameLabelAdapter?.setData(labelList)
        gameLabelAdapter?.notifyDataSetChanged()
        gameList = JsonData.parseListToken().data
        LogUtil.d("gameList", gameList.toString())
        // 初始化后，加载本地解锁数据
        loadUnlockData()
        // Unlock data is merged after gameList is assigned and before the adapter is filled, so
        // saved unlocks show from the first draw. gameList needs at least one page here.
        gameListAdapter?.setData(gameList[0].list)
        gameListAdapter?.notifyDataSetChanged()

        // The flag becomes true only after a completed reward ad in the unlock dialog. Closing the
        // dialog without one shows it again on the next launch.
        val firstOpenDone = SpUtil.getBoolean(this, "SP_KEY_FIRST_OPEN", false)
        if (!firstOpenDone) {
            showUnlockDialog()
        }
        preLoadAd()
    }

    /**
     * Staggers the reward and interstitial preloads to 200 ms and 400 ms after setup. It also
     * wires the pull gestures to the currently selected page.
     */
    private fun preLoadAd() {
        // 预加载激励广告
        mainHandler.postDelayed({
            AdShowManager.preRewardAd(this)
        }, 200)

        // 预加载插屏广告
        mainHandler.postDelayed({
            AdShowManager.preIntersAd(this)
        }, 400)
        binding.refreshLayout.setOnRefreshListener {
            gameLabelAdapter?.setPage(page)
            // Refresh resets the list to the selected page, dropping any copies that load-more
            // added.
            gameListAdapter?.setData(gameList[page].list)
            gameListAdapter?.notifyDataSetChanged()
            // 刷新完成（异步操作完成后必须调用）
            it.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more appends the same page's items again, so the list repeats. With 5 items,
            // positions 5 to 9 show items 0 to 4 once more.
            gameListAdapter?.addData(gameList[page].list)
            gameListAdapter?.notifyDataSetChanged()
            // 加载更多完成（异步操作完成后必须调用）
            it.finishLoadMore()
        }
    }

    override fun initClick() {
        super.initClick()
        gameLabelAdapter?.setOnItemClickListener(object : GameLabelAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, dataBean: String?) {
                // The tapped label position is used directly as the gameList index, and the game
                // list is replaced with that page's items.
                page = position
                gameLabelAdapter?.setPage(page)


                gameListAdapter?.setData(gameList[page].list)
                gameListAdapter?.notifyDataSetChanged()
            }

        })
        gameListAdapter?.setOnItemClickListener(object : GameListAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View,
                position: Int,
                dataBean: GameData?
            ) {
                // Tapping opens the game directly when the item is unlocked or the global
                // unlock-all flag is set; otherwise a reward ad runs first.
                if (dataBean?.unlocked == true || SpUtil.getBoolean(this@MainActivity, "USER_UNLOCK_All", false)) {
                    // Positions past the first copy map back with modulo: with 5 items, tapping
                    // position 7 opens item 2.
                    startActivity<GameActivity>(
                        "bean" to gameList[page].list[position % gameList[page].list.size]
                    )
                } else {
                    // The reduced index is passed on so the ad callback updates and opens the same
                    // item in gameList.
                    showUnlockReward(position % gameList[page].list.size)
                }
            }

        })
    }

    // 新版返回键拦截（适配androidx.activity API）
    private fun setupBackPressedCallback() {
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is and catches every back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) { // true=启用拦截
            override fun handleOnBackPressed() {
                val currentTime = System.currentTimeMillis()
                // Example: a first press at 10000 ms and a second at 11500 ms differ by 1500,
                // under 2000, so the app exits. A second press at 12500 ms instead restarts the
                // window.
                if (currentTime - backPressedTime < exitInterval) {
                    // 标记应用退出
                    viewModel.closeApp()
                    // 埋点：应用退出
                    viewModel.behaviorAdd(
                        BehaviorTrigger.GAME_APP_EXIT.value,
                        "other",
                        "userClick",
                        "首页",
                        "退出应用",
                        "",
                        "",
                        "启动页",""
                    )
                    // Shutdown waits 500 ms after the calls above and then ends the whole process,
                    // so no code after exitProcess runs.
                    mainHandler.postDelayed({
                        // 关键：插入 SDK 提供的进程终结方法
                        MobclickAgent.onKillProcess(this@MainActivity)
                        finishAffinity() // 结束当前任务栈中的所有Activity
                        exitProcess(0) // 结束进程
                    },500)
                } else {
                    backPressedTime = currentTime // 更新第一次按键时间
                    ToastUtil.showMessage("再按一次退出应用")
                }
            }
        })
    }

    /**
     * Each sure tap plays a reward ad under the group id shared by this dialog. Only an ad closed
     * after a valid reward stores the first-open flag and dismisses the dialog.
     */
    private fun showUnlockDialog() {
        // 同一弹窗内的激励广告共用一个AdGroupId
        val adGroupId = AdIdGenerator.generateIdForAdGroupId()
        val dialog = UnlockDialog(this)
        dialog.setTipListener(object : UnlockDialog.TipListener {
            // Closing does nothing, so SP_KEY_FIRST_OPEN stays false.
            override fun close() {

            }

            override fun sure(adsNum: Int) {
                // adsNum from the dialog is passed on as the ad's reward count.
                AdShowManager.showRewardAd(
                    activity = this@MainActivity,
                    listener = object : RewardAdStateDelegate(
                        viewModel = adsViewModel, // AdsViewModel
                        pageName = AdTrigger.GAME_UNLOCK_CLASS.value, // 当前页面名
                        adGroupId = adGroupId,        // 广告组ID
                        isFullExp = true,         // 全屏体验参数
                        rewardNum = adsNum,         // 奖励数量
                        loadingDialog = loadingDialog // 加载弹窗
                    ) {
                        // Set only by a valid onReward. If the ad closes before that, the flag is
                        // still false and onAdClose changes nothing.
                        var isComplete = false
                        override fun onAdClose(
                            adEcpmInfo: AdEcpmInfo?,
                            transId: String?,
                        ) {
                            // 广告关闭后执行相应操作（比如发奖励，各种原因导致中途退出一律不发奖励）
                            super.onAdClose(adEcpmInfo, transId)
                            if (isComplete) {
                                SpUtil.putBoolean(this@MainActivity, "SP_KEY_FIRST_OPEN", true)
                                dialog.dismiss()
                            }

                        }

                        override fun onReward(
                            adEcpmInfo: AdEcpmInfo?,
                            transId: String?,
                            isRewardValid: Boolean,
                            rewardType: Int,
                            extraInfo: Bundle?,
                        ) {
                            super.onReward(adEcpmInfo, transId, isRewardValid, rewardType, extraInfo)
                           if (isRewardValid){
                               isComplete = true
                           }
                        }
                    },
                    false
                )
            }

            // Fills the dialog's native ad container. The delegate adds nothing beyond its base
            // class.
            override fun loadNativeAd(nativeAdView: FrameLayout) {
                AdShowManager.showNativeAd(
                    activity = this@MainActivity,
                    adContainer = nativeAdView,
                    listener = object : NativeAdStateDelegate(
                        viewModel = adsViewModel, // AdsViewModel
                        pageName = AdTrigger.GAME_DIALOG_BOTTOM.value, // 当前页面名
                    ) {
                    },
                    removeAdBtn = false
                )
            }

        })
        dialog.show()
    }

    /**
     * Expects position already reduced to a valid index of gameList[page].list, since the callback
     * uses it unchecked.
     */
    private fun showUnlockReward(position: Int) {
        // 生成本次广告组ID
        val adGroupId = AdIdGenerator.generateIdForAdGroupId()
        AdShowManager.showRewardAd(
            activity = this@MainActivity,
            listener = object : RewardAdStateDelegate(
                viewModel = adsViewModel, // AdsViewModel
                pageName = AdTrigger.GAME_UNLOCK_GAME.value, // 当前页面名
                adGroupId = adGroupId,        // 广告组ID
                isFullExp = true,         // 全屏体验参数
                rewardNum = 0,         // 奖励数量
                loadingDialog = loadingDialog // 加载弹窗
            ) {
                // Each tap creates a new delegate, so this flag starts false for every ad.
                var isComplete = false
                override fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                    // 广告关闭后执行相应操作（比如发奖励，各种原因导致中途退出一律不发奖励）
                    super.onAdClose(adEcpmInfo, transId)
                    // page is read when the ad closes, not when it started, so the item updated is
                    // the one at position in whichever page is selected at that moment.
                    if (isComplete) {
                        // The item is marked in memory, then the whole unlock set is saved before
                        // the list redraws and the game opens.
                        gameList[page].list[position].unlocked = true
                        saveUnlockData() // 保存解锁状态
                        gameListAdapter?.notifyDataSetChanged()
                        startActivity<GameActivity>(
                            "bean" to gameList[page].list[position]
                        )
                    }
                }

                override fun onReward(
                    adEcpmInfo: AdEcpmInfo?,
                    transId: String?,
                    isRewardValid: Boolean,
                    rewardType: Int,
                    extraInfo: Bundle?,
                ) {
                    super.onReward(adEcpmInfo, transId, isRewardValid, rewardType, extraInfo)
                    if (isRewardValid) {
                        isComplete = true
                    }
                }
            },
            false
        )
    }

    private fun saveUnlockData() {
        // Rebuilds the full set from every page each time, and the stored JSON replaces the
        // previous value under the same key. Items sharing a name count once and share one unlock
        // state.
        val unlockIds = mutableSetOf<String>()
        gameList.forEach { pageData ->
            pageData.list.forEach { item ->
                if (item.unlocked) {
                    unlockIds.add(item.name) // 存游戏名称作为唯一标识
                }
            }
        }
        val json = gson.toJson(unlockIds)
        SpUtil.putString(this@MainActivity, "USER_UNLOCK_DATA", json)
        LogUtil.d(TAG, "保存解锁数据: $json")
    }

    private fun loadUnlockData() {
        val json = SpUtil.getString(this@MainActivity, "USER_UNLOCK_DATA")
        // With nothing saved, every item keeps the unlocked value it was parsed with.
        if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<MutableSet<String>>() {}.type
            // Saved names only ever set unlocked to true. An item unlocked in the bundled data
            // stays unlocked even if its name is missing from this set.
            val unlockIds: MutableSet<String> = gson.fromJson(json, type)
            gameList.forEach { pageData ->
                pageData.list.forEach { item ->
                    if (unlockIds.contains(item.name)) {
                        item.unlocked = true
                    }
                }
            }
            LogUtil.d(TAG, "加载解锁数据: $unlockIds")
        }
    }

}
