package com.meltatra.jppfzs.repository

import com.dream.baselib.utils.ThreadUtils
import entity.SkinEntity

/** The stored skins (My skins): a facade over [SkinDatabase]. */
class SkinRepository {
    val database: Lazy<SkinDatabase> = lazy { SkinDatabase.getInstance(ThreadUtils.getContext()) }

    suspend fun insertSkins(skins: List<SkinEntity>) {
        database.value.skinDao().insertSkins(skins)
    }
}
