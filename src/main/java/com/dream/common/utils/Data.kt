package com.dream.common.utils

import androidx.annotation.Keep

/**
 * 渠道数据类（Bean）
 * @param channel 渠道名称
 * @param cid 渠道ID
 */
@Keep
data class Data(
    val channel: String,
    val cid : String
)
