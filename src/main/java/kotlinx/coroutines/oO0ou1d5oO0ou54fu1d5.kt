package kotlinx.coroutines

/** The app's own plain job (a JobImpl copy): active from the start, tied to [parent] when given. */
class oO0ou1d5oO0ou54fu1d5(parent: ooO00u1d2ooO00u39fu1d2_2?) : oOOO0u1dfoOOO0u821u1df_2(true) {
    init {
        `OoOooƔOoOooғƔ`(parent)
    }
}
