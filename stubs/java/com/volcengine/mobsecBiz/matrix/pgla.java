// Stand-in for the Volcengine mobsec SDK (not served here).
package com.volcengine.mobsecBiz.matrix;

/**
 * Stand-in for a class of the Volcengine mobsec SDK (not served here). The app only extends it
 * (app.base.PlaceholderBase), so it is an empty base class with a public no-arg constructor.
 */
public abstract class pgla {

    public pgla() {
    }
}
