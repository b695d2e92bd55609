// Stand-in for the JCore SDK (JPush/JCore, not served). The log switch the app assigns at start-up.
package cn.jiguang.internal;

public final class JConstants {
    public static boolean CMD_TO_PRINT_ALL_LOG = false;

    private JConstants() {
    }
}
