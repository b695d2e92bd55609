// Stand-in for the floo / Qiniu IM SDK (not served). Log level named in the SDK config.
package im.floo.floolib;

public enum BMXLogLevel {
    Debug
}
