package com.meltatra.jppfzs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.network.safeApiCall
import com.meltatra.jppfzs.model.Packages
import com.meltatra.jppfzs.model.TopTypeBean
import com.meltatra.jppfzs.model.Type
import com.meltatra.jppfzs.model.WallpaperBean
import com.meltatra.jppfzs.model.WallpaperList
import com.meltatra.jppfzs.repository.WallpaperRepository

/** The home and emoji tabs' server data, shared by the activity's fragments. */
class HomeViewModel : BaseViewModel() {

    private val repository = WallpaperRepository()

    /** The category of each loaded emoji list, by typeId: its prefix and packs. */
    val emojiCategories = HashMap<Int, TopTypeBean>()

    /** The wallpaper types of [kind] ("DYNAMIC_WALLPAPER" or "STATIC_WALLPAPER"). */
    fun getType(kind: String): MutableLiveData<List<Type>> {
        val data = MutableLiveData<List<Type>>()
        safeApiCall(
            { safeApiCall(false) { repository.getType(kind) } },
            onSuccess = { onWallpaperLoaded(data, this, it) }
        )
        return data
    }

    /** The recommended keyboard skins of the home grid. */
    fun getRecommendList(): MutableLiveData<WallpaperList> {
        val data = MutableLiveData<WallpaperList>()
        safeApiCall({ safeApiCall(false) { repository.getRecommendSkins() } }, onSuccess = { data.value = it })
        return data
    }

    /** The emoji categories (tabs of the emoji tab). */
    fun getEmojiTop(): MutableLiveData<TopTypeBean> {
        val data = MutableLiveData<TopTypeBean>()
        safeApiCall({ safeApiCall(false) { repository.getEmojiTop() } }, onSuccess = { data.value = it })
        return data
    }

    /** The packs of emoji category [typeId]; its prefix is kept in [emojiCategories] first. */
    fun getEmoList(typeId: Int): MutableLiveData<MutableList<Packages>> {
        val data = MutableLiveData<MutableList<Packages>>()
        safeApiCall(
            { safeApiCall(false) { repository.getEmojiPackages(typeId) } },
            onSuccess = {
                emojiCategories[typeId] = it
                data.value = it.top.firstOrNull()?.packages.orEmpty().toMutableList()
            }
        )
        return data
    }

    companion object {
        /** A loaded type list goes into [data]; a missing list leaves it unchanged. */
        @JvmStatic
        fun onWallpaperLoaded(data: MutableLiveData<*>?, viewModel: HomeViewModel?, bean: WallpaperBean?): Unit {
            @Suppress("UNCHECKED_CAST")
            val typed = data as MutableLiveData<List<Type>>?
            bean?.typeList?.let { typed?.value = it }
        }
    }
}
