// Stand-in for the JPush SDK (not served). Result of an alias operation: error code and alias.
package cn.jpush.android.api;

/**
 * Unlike the SDK class, it carries no sequence.
 */
public class JPushMessage {
    private final int errorCode;
    private final String alias;

    public JPushMessage(int errorCode, String alias) {
        this.errorCode = errorCode;
        this.alias = alias;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }
}
