// Stand-in for the JCore SDK (JPush/JCore, not served). Only holds the debug-log switch.
package cn.jiguang.api;

public final class JCoreInterface {
    private static volatile boolean sDebug;

    private JCoreInterface() {
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }
}
