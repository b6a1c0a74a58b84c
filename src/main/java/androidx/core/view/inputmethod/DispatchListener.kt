/*
 * Routes callbacks from many unrelated Android, Material, Gson, OkHttp and permission interfaces
 * through one object, picking the behaviour from the integer dispatchTag and casting the single
 * stored target to whatever type that behaviour needs. The two fields are the only state; methods
 * with several cases branch on the tag, and the rest use target directly. A caller must pair each
 * tag with a target of the matching type, or the cast throws ClassCastException at callback time.
 * The behaviours include padding views for window insets, opening or processing items on list
 * clicks, bottom navigation, tab titles, reflective construction and forwarding fragment results.
 */
package androidx.core.view.inputmethod

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.children
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.dream.baselib.utils.KeyValueStore
import com.dream.baselib.utils.AppLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.DialogHolder
import com.dream.baselib.utils.ReflectNameDecoder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.internal.ObjectConstructor
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.DynamicWallpaperActivity
import com.meltatra.jppfzs.activity.DynamicWallpaperTask
import com.meltatra.jppfzs.activity.EmojiDetailsActivity
import com.meltatra.jppfzs.activity.MySkinActivity
import com.meltatra.jppfzs.activity.SkinUseActivity
import com.meltatra.jppfzs.databinding.ActivityMySkinBinding
import com.meltatra.jppfzs.fragment.DIYFragment
import com.meltatra.jppfzs.fragment.DiyPhotoTask
import com.meltatra.jppfzs.fragment.HomeFragment
import com.meltatra.jppfzs.fragment.RecommendTask
import com.meltatra.jppfzs.model.Top
import com.meltatra.jppfzs.splash.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.device.AppLogs
import okhttp3.Call
import okhttp3.EventListener
import permission.ContentListener
import java.lang.reflect.Constructor

/**
 * Shared listener whose behaviour is picked by [dispatchTag]; [target] is the object the chosen behaviour acts on.
 */
class DispatchListener(
    @JvmField val target: Any?,
    @JvmField val dispatchTag: Int
) : InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    NavigationBarView.OnItemSelectedListener,
    OnApplyWindowInsetsListener,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    ObjectConstructor<Any?>,
    OnItemClickListener,
    ContentListener,
    TabLayoutMediator.TabConfigurationStrategy,
    EventListener.Factory {

    /**
     * Tag 10 treats target as a Class and calls its declared no-argument constructor; any other
     * tag treats target as a Constructor and invokes it with no arguments. Reflection errors, such
     * as a missing no-argument constructor, reach the caller.
     */
    override fun construct(): Any? {
        return when (dispatchTag) {
            10 -> (target as Class<*>).getDeclaredConstructor().newInstance()
            else -> (target as Constructor<*>).newInstance()
        }
    }

    /**
     * Every call gets the same EventListener held in target, so events from all calls built with
     * this factory go to one listener instance.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun onPermissionResult(
        grantedList: ArrayList<String>, 
        deniedList: ArrayList<String>, 
        allGranted: Boolean
    ) {
        // Target must be an EmojiDetailsActivity; the download starts only when every requested
        // permission was granted.
        val emojiDetailsActivity = target as EmojiDetailsActivity
        if (allGranted) {
            emojiDetailsActivity.downloadImage()
        } else {
            // Stores the denial time in epoch milliseconds under this key; nothing is written when
            // all permissions are granted.
            KeyValueStore.write(System.currentTimeMillis(), "KEY_PERMISSION_DENIED_TIME")
        }
        // Runs on both branches; the safe call does nothing when no dialog is held.
        DialogHolder.currentDialog?.dismiss()
    }

    /**
     * Tag 4 and the default branch pad the view by status bar insets only, differing just in the
     * object passed to the log; tag 5 pads by system bar insets. The insets are always returned
     * unconsumed, so they still reach child views.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (dispatchTag) {
            4 -> {
                val baseActivity = target as BaseActivity<*>
                // With a status bar inset of (0, 63, 0, 0) the view gets padding left 0, top 63,
                // right 0, bottom 0; the navigation bar area gets no padding here.
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                AppLogs.logWarning(baseActivity, "setOnApplyWindowInsetsListener: $statusBarInsets ")
                view.setPadding(
                    statusBarInsets.left,
                    statusBarInsets.top,
                    statusBarInsets.right,
                    statusBarInsets.bottom
                )
                return insets
            }
            5 -> {
                // Children are read from target, while padding goes on the view the listener is
                // attached to; only direct children are checked, not nested ones.
                val viewGroup = target as ViewGroup
                val children = viewGroup.children
                var hasBottomNavigationView = false
                for (child in children) {
                    if (child is BottomNavigationView) {
                        hasBottomNavigationView = true
                        break
                    }
                }
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // With system bars (0, 63, 0, 48), a direct BottomNavigationView child gives
                // padding (0, 63, 0, 0); without one the padding is (0, 63, 0, 48).
                val bottomPadding = if (hasBottomNavigationView) 0 else systemBarInsets.bottom
                view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, bottomPadding)
                return insets
            }
            else -> {
                val baseFragment = target as BaseFragment<*>
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                AppLogs.logWarning(baseFragment, "setOnApplyWindowInsetsListener: $statusBarInsets ")
                view.setPadding(
                    statusBarInsets.left,
                    statusBarInsets.top,
                    statusBarInsets.right,
                    statusBarInsets.bottom
                )
                return insets
            }
        }
    }

    override fun onCancel() {
    }

    override fun onCommitContent(
        contentInfo: InputContentInfoCompat, 
        flags: Int, 
        opts: Bundle?
    ): Boolean {
        // The content is not taken: returning false lets the editor fall back to its default.
        return false
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position indexes the list directly, so it must hold at least as many entries as the
        // mediator creates tabs, or an IndexOutOfBoundsException follows.
        val tops = target as List<Top>
        tab.setText(tops[position].name)
    }

    /**
     * Target must be a two-argument function; it receives the request key and bundle, and its
     * return value is ignored.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        (target as Function2<Any?, Any?, Unit?>)(requestKey, bundle)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, 
        view: View, 
        position: Int
    ) {
        when (dispatchTag) {
            12 -> {
                val dynamicWallpaperActivity = target as DynamicWallpaperActivity
                // The stored url is passed through ReflectNameDecoder.decode first; the decoded
                // value is logged and handed to the task.
                val url = ReflectNameDecoder.decode(dynamicWallpaperActivity.adapter.data[position].url)
                AppLog.debug("动态皮肤链接   $url")
                // The task runs in a new CoroutineScope on Dispatchers.IO, so the click handler
                // returns at once.
                AppLog.launch(CoroutineScope(Dispatchers.IO), null, null, DynamicWallpaperTask(dynamicWallpaperActivity, url, null), 3)
            }
            14 -> {
                val mySkinActivity = target as MySkinActivity
                // In editing mode a click toggles selection; otherwise it opens the skin screen.
                if (mySkinActivity.isEditing) {
                    val skinList = mySkinActivity.skinList
                    // Clicks at or past the end of skinList are ignored, leaving the selection
                    // untouched.
                    if (position >= skinList.size) return
                    
                    val selectedIds = mySkinActivity.selectedIds
                    // Clicking a selected position removes it, and clicking it again adds it back.
                    if (selectedIds.contains(position)) {
                        selectedIds.remove(position)
                    } else {
                        selectedIds.add(position)
                    }
                    
                    // The adapter gets a new set built from selectedIds, so later edits to
                    // selectedIds reach it only on the next click.
                    val selectedIdsSet = selectedIds.toSet()
                    val skinAdapter = mySkinActivity.skinAdapter
                    skinAdapter.selectedSet = selectedIdsSet
                    // Only the clicked row is rebound rather than the whole list.
                    skinAdapter.notifyItemChanged(position)
                    mySkinActivity.refreshSelection()
                    
                    // All are selected only when the count equals the list size and the list is
                    // non-empty: 3 of 3 gives true and the label becomes the deselect-all text,
                    // while an empty list never counts as all selected.
                    val isAllSelected = selectedIds.size == skinList.size && !skinList.isEmpty()
                    val binding = mySkinActivity.requireBinding() as ActivityMySkinBinding
                    binding.tvAll.text = if (isAllSelected) "取消全选" else "全选"
                    mySkinActivity.allSelected = isAllSelected
                } else if (position >= 0) {
                    val skinEntity = mySkinActivity.skinList[position]
                    AppLog.warn("MySkinActivity", "点击皮肤: ${skinEntity.id}, 颜色: ${skinEntity.url}")
                    
                    val intent = Intent(mySkinActivity, SkinUseActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("skin_title", skinEntity.title)
                    // A null url becomes an empty string, and is_used is always true for skins
                    // opened from here.
                    bundle.putString("skin_url", skinEntity.url ?: "")
                    bundle.putBoolean("is_used", true)
                    bundle.putInt("skin_id", skinEntity.id)
                    bundle.putBoolean("is_pure_color", skinEntity.isPureColor)
                    bundle.putBoolean("is_diy", skinEntity.isDiy)
                    intent.putExtras(bundle)
                    mySkinActivity.startActivity(intent)
                }
            }
            15 -> {
                val diyFragment = target as DIYFragment
                // The clicked photo item and the fragment go to DiyPhotoTask, run on
                // Dispatchers.IO like the other click tasks.
                val photoBean = diyFragment.adapter.data[position]
                AppLog.launch(CoroutineScope(Dispatchers.IO), null, null, DiyPhotoTask(photoBean, diyFragment, null), 3)
            }
            else -> {
                // The default tag follows the tag 12 pattern but reads HomeFragment's adapter and
                // starts RecommendTask.
                val homeFragment = target as HomeFragment
                val url = ReflectNameDecoder.decode(homeFragment.adapter.data[position].url)
                AppLog.debug("精选推荐皮肤链接   $url")
                AppLog.launch(CoroutineScope(Dispatchers.IO), null, null, RecommendTask(homeFragment, url, null), 3)
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (dispatchTag) {
            // Tag 3 hands the item to NavigationUI with target as the NavController, returning
            // whether navigation succeeded.
            3 -> return NavigationUI.onNavDestinationSelected(item, target as NavController)
            else -> {
                val homeActivity = target as HomeActivity
                // Each of the five menu ids navigates to the destination with the same id; true is
                // returned even when navController is null or the id is unknown, so the item is
                // always shown as selected.
                when (item.itemId) {
                    R.id.pet -> {
                        homeActivity.navController?.navigate(R.id.pet)
                        return true
                    }
                    R.id.diy -> {
                        homeActivity.navController?.navigate(R.id.diy)
                        return true
                    }
                    R.id.my -> {
                        homeActivity.navController?.navigate(R.id.my)
                        return true
                    }
                    R.id.emoji -> {
                        homeActivity.navController?.navigate(R.id.emoji)
                        return true
                    }
                    R.id.home -> {
                        homeActivity.navController?.navigate(R.id.home)
                        return true
                    }
                    else -> return true
                }
            }
        }
    }

    override fun perform(view: View, args: AccessibilityViewCommand.CommandArguments?): Boolean {
        // Returning false reports the accessibility command as not handled.
        return false
    }

    override fun run(canvas: Canvas) {
        when (dispatchTag) {
            8 -> Unit
            else -> Unit
        }
    }
}
