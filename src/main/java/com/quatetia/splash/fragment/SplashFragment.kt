/*
 * Runs a splash screen that counts the ads a user has watched toward a required number, showing
 * progress, the remaining count and a rotating image, and reports to a listener. newInstance puts
 * the ad data and pure flag into arguments, and onCreate reads them back. The listener comes from
 * setSplashEventListener or, failing that, from the host context in onAttach. A throttled button
 * click asks the listener to show a reward, and each addNum call advances the count and calls
 * complete once the target is reached. The watched count survives recreation through saved state.
 */
package com.quatetia.splash.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.quatetia.splash.data.SplashAdData
import com.quatetia.splash.databinding.FragmentSplashBinding
import com.quatetia.splash.util.onClickWithCooldown

class SplashFragment : Fragment() {

    private lateinit var binding: FragmentSplashBinding
    private var splashAdData: SplashAdData? = null
    private var splashEventListener: SplashEventListener? = null
    /**
     * Ads watched so far; only this class changes it, and onCreate restores it from saved state.
     */
    var hasLookAdNum = 0
        private set
    val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    private var isPure = false
    /**
     * Ads required; initData replaces this default from the ad data.
     */
    private var shouldLookAdNum = 3


    /**
     * Reposts itself, so once started it keeps showing a toast every 5 seconds until
     * removeCallback clears it.
     */
    private val runnable: Runnable = Runnable {
        showToast()
        mainHandler.postDelayed(runnable, 5000)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A recreated fragment reaches its host again when the host is the listener.
        if (splashEventListener == null) splashEventListener = context as? SplashEventListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            splashAdData = it.getSerializable(ARG_AD_DATA) as SplashAdData?
            isPure = it.getBoolean(ARG_IS_PURE)
        }
        // Without saved state the count starts at 0, so a recreated fragment keeps its progress
        // and a new one starts fresh.
        hasLookAdNum = savedInstanceState?.getInt(KEY_HAS_LOOK_AD_NUM) ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_HAS_LOOK_AD_NUM, hasLookAdNum)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initClick()
    }

    fun initData() {
        if (isPure) {
            binding.r18Tip.visibility = View.GONE
        } else {
            binding.r18Tip.visibility = View.VISIBLE
        }
        // A numberOfAds left at its default of 0 counts as unset, like missing ad data.
        shouldLookAdNum = splashAdData?.numberOfAds?.takeIf { it > 0 } ?: 3
        // Integer percent; for example, 1 watched of 3 required gives 100 * 1 / 3 = 33.
        binding.seekBar.setProgress(100 * hasLookAdNum / shouldLookAdNum)
        binding.progressNum.setText("" + (shouldLookAdNum - hasLookAdNum))
        splashAdData?.imageJson?.let { images ->
            if (images.size > 0) {
                setImageStr(images[0])
            }
        }
    }

    fun initClick() {
        binding.button.onClickWithCooldown(
            (splashAdData?.buttonCooldown?.times(1000)) ?: 1000L, { isTooFrequent, remainingTime ->
                if (isTooFrequent) {
                    splashEventListener?.showToast("广告加载中，请稍后重试。")
                }
            }) {
            if (!isPure) {
                // Removing before posting keeps a single pending loop, so repeated clicks do not
                // start several toast loops.
                mainHandler.removeCallbacks(runnable)
                mainHandler.postDelayed(runnable, 1000)
            }
            splashEventListener?.showReward(hasLookAdNum)
        }
    }

    fun addNum() {
        hasLookAdNum++
        if (isPure) {
            binding.adsTop.visibility = View.GONE
        } else {
            binding.adsTop.visibility = View.VISIBLE
            var num = shouldLookAdNum - hasLookAdNum
            // Past the target the remaining count would go negative, so 0 is shown instead.
            if (num < 0) {
                binding.progressNum.setText("0")
            } else {
                binding.progressNum.setText("$num")
            }
            binding.seekBar.setProgress(100 * hasLookAdNum / shouldLookAdNum)
        }

        val size = splashAdData?.imageJson?.size ?: 0
        if (size > 0) {
            // Rotates through the images; with 2 images, counts 1, 2 and 3 pick indexes 1, 0 and
            // 1, while initData showed index 0.
            val showPos: Int = hasLookAdNum % size
            splashAdData?.imageJson?.get(showPos)?.let { setImageStr(it) }
        }

        // Runs on every addNum at or past the target, so complete can be called more than once.
        if (hasLookAdNum >= shouldLookAdNum) {
            splashEventListener?.complete()
        }
    }

    fun fail() {
    }

    fun updata() {
        // Repeats only the completion check from addNum, without changing the count or the views.
        if (hasLookAdNum >= shouldLookAdNum) {
            splashEventListener?.complete()
        }
    }

    private fun showToast() {
        val title = splashAdData?.titleOfAds
        if (TextUtils.isEmpty(title)) {
            splashEventListener?.showToast("按照提示完成任务，用心体验，即可领取福利哦！")
        } else {
            // Reached only when the title is non-empty, so the empty-string fallback is never used
            // here.
            splashEventListener?.showToast(title ?: "")
        }
    }

    fun setImageStr(imgStr: String?) {
        // Null or empty strings are skipped, and the current image stays in place.
        if (!TextUtils.isEmpty(imgStr)) {
            splashEventListener?.loadImg(binding.openImg, imgStr)
        }
    }

    fun setSplashEventListener(listener: SplashEventListener) {
        // Set explicitly, this listener takes precedence, because onAttach only fills an empty
        // listener.
        this.splashEventListener = listener
    }


    fun removeCallback() {
        mainHandler.removeCallbacks(runnable)
    }

    /**
     * Host callbacks for messages, image loading, the reward flow and finishing the splash.
     */
    interface SplashEventListener {
        fun showToast(msg: String)
        fun loadImg(img: ImageView, url: String?)
        fun complete()
        fun showReward(hasLookAdNum: Int)
    }

    companion object {
        private const val ARG_AD_DATA = "ad_data"
        private const val ARG_IS_PURE = "is_pure"
        private const val KEY_HAS_LOOK_AD_NUM = "has_look_ad_num"

        /**
         * Arguments go in a Bundle, so they are restored when the fragment is recreated.
         */
        fun newInstance(adData: SplashAdData?, isPure: Boolean): SplashFragment {
            val fragment = SplashFragment()
            fragment.arguments = Bundle().apply {
                // A null adData is allowed; splashAdData then stays null and the defaults of 3 ads
                // and a 1000 ms cooldown apply.
                putSerializable(ARG_AD_DATA, adData)
                putBoolean(ARG_IS_PURE, isPure)
            }
            return fragment
        }
    }
}
