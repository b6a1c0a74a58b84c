/*
 * Shows a settings screen with three checkboxes that mirror three things: whether the app's
 * accessibility service is enabled, whether it may draw overlays, and whether it holds image or
 * storage read permission. initData and onResume both read the current state into the three
 * boolean fields and copy it onto the checkboxes, so returning from a system settings screen
 * refreshes the display. The click handlers read those fields. A missing permission leads to the
 * system accessibility settings or to requestPermission, and an existing one leads to
 * DialogHolder.showProgress.
 */
package com.meltatra.jppfzs.activity

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import app.ui.ext.setDebouncedClickListener
import com.dream.baselib.utils.AppLog as AdLog
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.DialogHolder
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.databinding.ActivityPermissApplyBinding

class PermissionApplyActivity : BaseActivity<ActivityPermissApplyBinding>() {
    companion object{
        const val DEFAULT_FLAG = 0
    }
    /**
     * Cached results of the last check. The click handlers read these instead of querying the
     * system again, so they are only as fresh as the latest initData or onResume.
     */
    var accessibilityEnabled = false
    var overlayEnabled = false
    var storageGranted = false

    override fun showAd() {

        AdManager.showHalfScreenAd("ad_system_set_half",this, null)
    }

    override fun onPostInit() {

    }

    override fun initData() {
        binding.icHead.title.text="系统设置"
        // 检查无障碍权限状态
        accessibilityEnabled = isAccessibilityServiceEnabled()
        binding.cbWza.isChecked = accessibilityEnabled
        
        // 检查悬浮窗权限状态
        overlayEnabled = Settings.canDrawOverlays(this)
        binding.cbXfc.isChecked = overlayEnabled
        
        // 检查存储权限状态
        storageGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用细粒度媒体权限
            checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            // Android 12 及以下使用传统存储权限
            checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        binding.cbRead.isChecked = storageGranted
    }

    override fun onReady() {

    }

    override fun initListeners() {

        binding.icHead.imgReturn.setDebouncedClickListener {
            finish()
        }
        
        // 无障碍权限按钮点击事件
        binding.cbWza.setDebouncedClickListener {
            // Accessibility can't be granted by a runtime prompt, so the user is sent to the
            // system accessibility settings list, and the result is picked up by onResume when
            // they come back.
            if (!accessibilityEnabled) {

                val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                startActivity(intent)
            }else{
                DialogHolder.showProgress(this)
            }
        }
        
        // 悬浮窗权限按钮点击事件
        binding.cbXfc.setDebouncedClickListener { checked ->
            when (checked) {
                // The branch runs only when the listener's argument is the cbXfc view itself; any
                // other value falls through the when with no effect.
                binding.cbXfc->{
                    if (!overlayEnabled) {
                        requestPermission(RequestedPermission.OVERLAY)
                    }else{
                        DialogHolder.showProgress(this)
                    }
                }
            }
        }
        
        // 存储权限按钮点击事件
        binding.cbRead.setDebouncedClickListener { checked ->
            when (checked) {
                // Same pattern as the overlay box: the request is made only while the cached
                // storageGranted flag is false.
                binding.cbRead->{
                    if (!storageGranted) {
                        requestPermission(RequestedPermission.STORAGE)
                    }else{
                        DialogHolder.showProgress(this)
                    }
                }

            }
        }
    }
    
    /**
     * 检查无障碍服务是否已启用
     */
    fun isAccessibilityServiceEnabled(): Boolean {
        // Asks the system for every enabled service across all feedback types and returns true at
        // the first whose id or class name contains this app's package string. An empty list, or
        // no match, returns false.
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        
        // 使用 AccessibilityManager 检测
        val enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        )

        // For example, an id of the form com.meltatra.jppfzs/.service.AccessService contains the
        // package string and matches on the first test.
        for (enabledService in enabledServices) {
            val serviceId = enabledService.id
            val serviceName = enabledService.resolveInfo.serviceInfo.name
            
            AdLog.d("AccessibilityCheck", "检测到的服务ID: $serviceId, 服务名: $serviceName")
            
            // 检查 ID 或服务名是否包含我们的包名
            if (serviceId.contains("com.meltatra.jppfzs") || 
                serviceName.contains("com.meltatra.jppfzs") ||
                serviceId == "com.meltatra.jppfzs.service.AccessService" ||
                serviceName == "com.meltatra.jppfzs.service.AccessService") {
                
                AdLog.d("AccessibilityCheck", "找到匹配的无障碍服务: $serviceName")
                return true
            }
        }
        
        AdLog.d("AccessibilityCheck", "未找到匹配的无障碍服务")
        return false
    }
    
    /**
     * Repeats the three checks from initData and logs each result, which is what makes the
     * checkboxes follow changes made in system settings while this screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        // 每次回到页面时重新检查权限状态
        accessibilityEnabled = isAccessibilityServiceEnabled()
        binding.cbWza.isChecked = accessibilityEnabled
        AdLog.d("PermissionApplyActivity", "无障碍权限状态: $accessibilityEnabled")
        
        overlayEnabled = Settings.canDrawOverlays(this)
        binding.cbXfc.isChecked = overlayEnabled
        AdLog.d("PermissionApplyActivity", "悬浮窗权限状态: $overlayEnabled")
        
        // 重新检查存储权限状态
        storageGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        binding.cbRead.isChecked = storageGranted
        AdLog.d("PermissionApplyActivity", "存储权限状态: $storageGranted")
    }
}
