package com.meltatra.jppfzs;

/** Build constants (aapt v1 writes no BuildConfig): filled in by Maven from the pom's properties. */
public final class BuildConfig {
    /** The app's server: the pom's app.server.address, by default the stand-in on this machine. */
    public static final String SERVER_ADDRESS2 = "${app.server.address}";
}
