package kotlinx.coroutines

/** The app's own job whose parent is set after construction with OoOooƔ… (initParentJob). */
class O0ooou177O0ooou640u177_2(active: Boolean) : oOOO0u1dfoOOO0u821u1df_2(active)
