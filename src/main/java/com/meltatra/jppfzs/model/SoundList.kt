package com.meltatra.jppfzs.model

import androidx.annotation.Keep

/** The server's sounds: a name and a server-encoded url each. */
@Keep
data class SoundList(val sounds: List<Sound>)

@Keep
data class Sound(val name: String, val url: String)
