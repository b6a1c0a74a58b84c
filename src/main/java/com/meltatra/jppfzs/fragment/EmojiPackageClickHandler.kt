package com.meltatra.jppfzs.fragment

import androidx.fragment.app.Fragment
import com.meltatra.jppfzs.model.TopTypeBean

/** The "more" click of an emoji pack list: [fragment] opens the pack with [category]'s prefix (DispatchLambda kind 4). */
class EmojiPackageClickHandler(
    @JvmField val fragment: Fragment,
    @JvmField val category: TopTypeBean
)
