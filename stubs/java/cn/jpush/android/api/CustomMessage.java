// Stand-in for the JPush SDK (not served). A custom (pass-through) push message; the app's
// onMessage reads none of its fields, and none arrives in this build.
package cn.jpush.android.api;

/**
 * Unlike the SDK class, this one has no fields.
 */
public class CustomMessage {
}
