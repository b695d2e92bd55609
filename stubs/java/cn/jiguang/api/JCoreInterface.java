// Stand-in for the JCore SDK (JPush/JCore, not served). The debug-log switch; the stand-in logs
// nothing, so it has no effect.
package cn.jiguang.api;

public final class JCoreInterface {
    private JCoreInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }
}
