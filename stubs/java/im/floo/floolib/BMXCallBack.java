// Stand-in for the floo / Qiniu IM SDK (not served). Completion callback of user-manager operations.
package im.floo.floolib;

public interface BMXCallBack {
    void onResult(BMXErrorCode code);
}
