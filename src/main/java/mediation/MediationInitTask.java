package mediation;

import android.util.SparseArray;

import java.util.function.Function;

/** A GroMore custom-adapter init: config carries the init callback events go to. */
public class MediationInitTask {
    public Config config;

    public interface Config {
        /**
         * Events reach the init callback as SparseArray parameter sets.
         */
        Function<SparseArray<Object>, Object> getInitCallback();
    }
}
