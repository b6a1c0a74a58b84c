/*
 * Holds one nullable key and value pair of ad information.
 */
package com.dream.common.api.model

data class AdInfoVo(val opKey: String?, val opValue: String?)
