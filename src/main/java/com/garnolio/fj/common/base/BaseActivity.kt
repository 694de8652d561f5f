/*
 * Base activity that sets up a view binding, a ViewModel and a loading dialog in onCreate. It then
 * calls the subclass hooks in a fixed order: observers, then data, then clicks.
 */
package com.garnolio.fj.common.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garnolio.fj.ui.dialog.LoadingDialog
import java.io.Serializable

abstract class BaseActivity<VB : ViewBinding, VM : ViewModel> : FragmentActivity() {

    /**
     * These are set in onCreate, so reading binding, viewModel or loadingDialog before
     * super.onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    lateinit var viewModel: VM
    lateinit var loadingDialog: LoadingDialog

    abstract fun getViewBinding(): VB

    abstract fun getViewModelClass(): Class<VM>

    open fun initObserver() {}

    open fun initData() {}

    open fun initClick() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        // ViewModelProvider(this) keeps the same instance across configuration changes of this
        // activity.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        loadingDialog = LoadingDialog(this)
        // The hooks run only after all three properties are set, so each hook may use them.
        initObserver()
        initData()
        initClick()
    }

    /**
     * 顶部内容让出状态栏的高度
     */
    fun setupWindowInsetsForTopBar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Only the top padding changes, to the status bar inset; for example, a 24px inset
            // sets top to 24 and keeps left, right and bottom.
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
    }

    /**
     * 启动 T，pairs 作为 extras
     */
    inline fun <reified T : Activity> startActivity(vararg pairs: Pair<String, Serializable?>) {
        val intent = Intent(this, T::class.java)
        pairs.forEach { (key, value) -> intent.putExtra(key, value) }
        startActivity(intent)
    }
}
