/*
 * Creates the screen's view binding by reflection, shows its root and connects the view model's
 * loading and error states to observers. It then calls a fixed sequence of open no-op hooks once
 * in onCreate, and one hook each in onStart, onResume and onPause. The binding must exist before
 * setContentView, because the content-view getters end at its root.
 */
package com.dream.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.ext.createBinding
import com.dream.baselib.widget.LoadingDialog

/**
 * Base of every screen: creates the view binding from the type argument, shows its root and runs
 * the set-up hooks in order. Every hook is an open no-op, so a screen overrides the ones it needs.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    val TAG: String = javaClass.simpleName

    /**
     * Null until onCreate sets it, so reading binding or any of its aliases before then throws
     * NullPointerException.
     */
    private var _binding: VB? = null

    /**
     * The JVM name keeps this getter from clashing with the getBinding() function below.
     */
    @get:JvmName("binding")
    val binding: VB
        get() = _binding!!

    val viewBd: VB
        get() = binding

    fun getBinding(): VB = binding

    fun requireBinding(): VB = binding

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda receives a class and calls its static inflate(LayoutInflater) by reflection,
        // hence the null receiver, passing this activity's inflater.
        _binding = createBinding(this) { cls ->
            (cls as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
        }
        setContentView(getContentView())
        // Observed with the activity as lifecycle owner, so updates stop once it is destroyed.
        // Both observers are BaseActivityObserver, told apart by 0 and 1.
        createViewModel()?.let { vm ->
            vm.loading.observe(this, BaseActivityObserver(this, 0))
            vm.error.observe(this, BaseActivityObserver(this, 1))
        }
        // These hooks run once, in this order: extras before the view model, views before data,
        // data before observers and listeners, then ads and the closing hooks.
        initExtra(); initExtras(); loadExtra()
        initViewModel()
        initView(); initViews(); initAdapter(); setupPickers(); initFlashlight(); initState()
        initData(); loadData()
        initObserver(); initObservers()
        initListener(); initListeners(); setListeners(); bindListeners(); bindEvents(); bindClicks()
        bindClickListeners(); initClickListeners(); initEvent()
        initOther()
        initAd(); showAd(); loadAd()
        afterInit(); onPostInit(); onReady()
        // Posted, so it runs after onCreate returns, and it is skipped if the screen was finished
        // in the meantime.
        window.decorView.post { if (!isFinishing) initAfterLayout() }
    }

    override fun onStart() {
        super.onStart()
        initOnStart()
    }

    override fun onResume() {
        super.onResume()
        onResumeHook()
    }

    override fun onPause() {
        super.onPause()
        onPauseHook()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy, so a showing dialog does not outlive its window.
        hideLoadingDialog()
        super.onDestroy()
    }

    fun showLoadingDialog() {
        if (isFinishing) return
        // The dialog is made once and reused, and its message is set only when it is created.
        val dialog = loadingDialog ?: LoadingDialog(this).also { it.setMessage("加载中..."); loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    // The view the screen shows: each of these falls back to the next, the last to the binding's root.
    open fun getContentView(): View = createContentView()
    open fun createContentView(): View = getMainLayout()
    open fun getMainLayout(): View = getRootViewGroup()
    /**
     * A subclass whose root view is not a ViewGroup gets a ClassCastException here.
     */
    open fun getRootViewGroup(): ViewGroup = getRootView() as ViewGroup
    open fun getRootView(): View = binding.root

    /** The screen's view model whose loading and error states the base shows; none by default. */
    open fun createViewModel(): BaseViewModel? = null

    open fun initExtra() {}
    open fun initExtras() {}
    open fun loadExtra() {}
    open fun initViewModel() {}
    open fun initView() {}
    open fun initViews() {}
    open fun initAdapter() {}
    open fun setupPickers() {}
    open fun initFlashlight() {}
    open fun initState() {}
    open fun initData() {}
    open fun loadData() {}
    open fun initObserver() {}
    open fun initObservers() {}
    open fun initListener() {}
    open fun initListeners() {}
    open fun setListeners() {}
    open fun bindListeners() {}
    open fun bindEvents() {}
    open fun bindClicks() {}
    open fun bindClickListeners() {}
    open fun initClickListeners() {}
    open fun initEvent() {}
    open fun initOther() {}
    open fun initAd() {}
    open fun showAd() {}
    open fun loadAd() {}
    open fun afterInit() {}
    open fun onPostInit() {}
    open fun onReady() {}
    open fun initAfterLayout() {}
    /**
     * Unlike the onCreate hooks, these three run on every start, resume and pause, after the super
     * call.
     */
    open fun initOnStart() {}
    open fun onResumeHook() {}
    open fun onPauseHook() {}
}

/** The binding as the type a caller names. */
@Suppress("UNCHECKED_CAST")
@JvmName("getBindingAs")
fun <T> BaseActivity<*>.getBinding(): T = binding as T
