package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/** The app's own scope factory (obfuscated name in the coroutines package): CoroutineScope(context). */
public final class Oooo0u19cOooo0u92du19c_2 {
    private Oooo0u19cOooo0u92du19c_2() {}

    public static CoroutineScope oOooOęoOooOၑę(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
