// Stand-in for the floo / Qiniu IM SDK (not served). Result codes: NoError, or ServerNotReachable for
// everything that would need the IM server, which this build does not reach.
package im.floo.floolib;

public enum BMXErrorCode {
    NoError,
    ServerNotReachable
}
