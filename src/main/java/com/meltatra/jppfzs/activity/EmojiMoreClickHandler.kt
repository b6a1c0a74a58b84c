package com.meltatra.jppfzs.activity

/** The emoji click of a pack grid: [activity] opens the emoji's detail (DispatchLambda kind 5). */
class EmojiMoreClickHandler(@JvmField val activity: EmojiMoreActivity)
