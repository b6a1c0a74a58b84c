/*
 * Builds the mine tab. On open it shows an interstitial ad and a user id derived from the device.
 * It then wires the contact, opinion, privacy and version rows. Contact and opinion both open
 * ContactUsActivity. Privacy opens WebFragment with a page URL and a "privacy" type, and the
 * version row only shows a fixed toast.
 */
package com.meltatra.jppfzs.fragment

import android.content.Intent
import android.os.Bundle
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.AppUtils
import com.dream.common.ad.AdManager
import com.dream.common.ui.activity.ContactUsActivity
import com.dream.common.utils.DeviceUtils
import com.meltatra.jppfzs.BuildConfig
import com.meltatra.jppfzs.databinding.FragmentMineBinding

class MineFragment : BaseFragment<FragmentMineBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }


    override fun initView() {

        // 展示信息支持广告
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_5", requireActivity(), null)

        // The shown ID is the eight-digit value from DeviceUtils with an "ID:" prefix, read again
        // on every initView.
        binding.tvUser.text="ID:" + DeviceUtils.get8DigitAndroidId(requireContext())

        binding.run {

            rlContact.setOnClickListener {

                val intent= Intent(context, ContactUsActivity::class.java)

                startActivity(intent)

            }

            rlOpinion.setOnClickListener {

                val intent= Intent(context, ContactUsActivity::class.java)

                startActivity(intent)
            }

            rlPrivacy.setOnClickListener {

                val bundle = Bundle()
                // WebFragment receives the page location under KEY_URL and a type tag under
                // KEY_TYPE in one bundle.
                bundle.putString(
                    WebFragment.KEY_URL,
                    BuildConfig.SERVER_ADDRESS2+"privacy_policy.html"
                )
                bundle.putString(
                    WebFragment.KEY_TYPE, "privacy"
                )
                skipToFrag(WebFragment::class.java, bundle)

            }

            // with(AppUtils) brings getVersionName into scope as an extension on the Context.
            tvVersion.text=with(AppUtils) { requireContext().getVersionName() }

            rlVersion.setOnClickListener {
                // The message is fixed, and no version check runs before it is shown.
                toastLong(requireContext(),"当前已为最新版本")
            }

        }

    }

    override fun initListener() {

    }

    override fun showAds() {

    }

    override fun onPageHidden() {

    }

    override fun releaseResources() {

    }


}
