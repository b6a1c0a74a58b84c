package com.meltatra.jppfzs.fragment

/** The theme lists of the home tab, passed to ThemeListFragment as its "type" argument. */
enum class ThemeEnum {
    BEAUTY_WALLPAPER,
    AVATAR_DECORATION
}
