package com.dream.baselib.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.ext.ViewBindingInflater
import app.ui.ext.createBinding
import com.dream.baselib.widget.LoadingDialog
import java.io.Serializable

/**
 * Base of the tab and page fragments: creates the view binding from the type argument and runs the
 * set-up hooks once the view exists. Every hook is an open no-op.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /** The host that can switch the visible tab (the home screen). */
    interface FragmentNavigator {
        fun navigateToFragment(fragmentClass: Class<out Fragment>)
    }

    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    /**
     * Set only when the host implements FragmentNavigator. Reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: FragmentNavigator

    private var loadingDialog: LoadingDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? FragmentNavigator)?.let { mListener = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A null container is replaced by a new FrameLayout, so createBinding never receives a
        // null parent.
        _binding = createBinding(this, ViewBindingInflater(inflater, container ?: android.widget.FrameLayout(inflater.context)))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop at onDestroyView and are not
        // doubled when the view is recreated.
        createViewModel()?.let { vm ->
            vm.loading.observe(viewLifecycleOwner, BaseFragmentObserver(this, 0))
            vm.error.observe(viewLifecycleOwner, BaseFragmentObserver(this, 1))
        }
        initView()
        initData()
        initListener()
        showAds()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden calls onPageHidden and shown calls showAds. onPause also calls onPageHidden, so a
        // page hidden and then paused gets it twice.
        if (hidden) onPageHidden() else showAds()
    }

    override fun onPause() {
        super.onPause()
        onPageHidden()
    }

    override fun onDestroyView() {
        // Cleanup runs while the binding still exists. It is cleared only after super, and any
        // later binding read throws.
        releaseResources()
        hideLoadingDialog()
        super.onDestroyView()
        _binding = null
    }

    /** Opens [fragmentClass] in place of this page, with [data] as its arguments, and goes back on Back. */
    fun skipToFrag(fragmentClass: Class<out Fragment>, data: Any?) {
        // The target needs a no-argument constructor that is accessible. Otherwise this throws.
        val fragment = fragmentClass.getDeclaredConstructor().newInstance()
        // Parcelable is tested before Serializable, so a value that is both is stored as
        // Parcelable. Null or any other type gives no arguments.
        fragment.arguments = when (data) {
            is Bundle -> data
            is Parcelable -> Bundle().apply { putParcelable(KEY_DATA, data) }
            is Serializable -> Bundle().apply { putSerializable(KEY_DATA, data) }
            else -> null
        }
        // Replaces whatever fills this page's parent container. The view must exist and its parent
        // must have an id.
        val containerId = (requireView().parent as View).id
        // The activity's manager: a navigation host's own manager accepts only navigate().
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(fragmentClass.simpleName)
            .commit()
    }

    /** True when a network with internet access is connected; otherwise says so. */
    fun checkNetWork(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the active network counts. A null network or capabilities means not connected.
        val caps = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
        // INTERNET is claimed, not validated, so a network behind a sign-in page still passes.
        val connected = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (!connected) Toast.makeText(context, "网络未连接，请检查网络", Toast.LENGTH_SHORT).show()
        return connected
    }

    fun toastLong(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    fun showLoadingDialog() {
        // requireContext throws if the fragment is not attached.
        val dialog = loadingDialog ?: LoadingDialog(requireContext()).also { it.setMessage("加载中..."); loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** The page's view model whose loading and error states the base shows; none by default. */
    open fun createViewModel(): BaseViewModel? = null

    open fun initView() {}
    open fun initData() {}
    open fun initListener() {}
    open fun showAds() {}
    open fun onPageHidden() {}
    open fun releaseResources() {}

    companion object {
        /** The argument key of a non-Bundle value handed to [skipToFrag]. */
        const val KEY_DATA = "data"
    }
}
