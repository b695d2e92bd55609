// Stand-in for the JPush SDK (not served). A custom (pass-through) push message: text and extras.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
}
