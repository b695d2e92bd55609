// Stand-in for the floo / Qiniu IM SDK (not served). Client platform named in the SDK config.
package im.floo.floolib;

public enum BMXClientType {
    Android
}
