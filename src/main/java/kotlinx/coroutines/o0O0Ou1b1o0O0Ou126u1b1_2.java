package kotlinx.coroutines;

/** The app's own dispatcher holder (obfuscated name in the coroutines package): the IO dispatcher. */
public final class o0O0Ou1b1o0O0Ou126u1b1_2 {
    public static final CoroutineDispatcher oOoooĚoOoooюĚ = Dispatchers.getIO();

    private o0O0Ou1b1o0O0Ou126u1b1_2() {}
}
