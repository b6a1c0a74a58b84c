package com.dream.common.ad

object AdConstants {
    /** The ad formats; `type` is the name reports use. */
    enum class AdType(val type: String) {
        /**
         * Each type string is written out apart from the constant name, so renaming a constant
         * keeps the reported name.
         */
        BANNER("BANNER"), HALF("HALF"), INFOSTREAM("INFOSTREAM"), SPLASH("SPLASH"), VIDEO("VIDEO")
    }
}
