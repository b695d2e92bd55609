// Stand-in for the floo / Qiniu IM SDK (not served). Chat events; every method is a no-op to override.
package im.floo.floolib;

public abstract class BMXChatServiceListener {
    public void onReceive(BMXMessageList list) {
    }

    public void onStatusChanged(BMXMessage msg, BMXErrorCode error) {
    }

    public void onAttachmentStatusChanged(BMXMessage msg, BMXErrorCode error, int percent) {
    }

    public void onReceiveSystemMessages(BMXMessageList list) {
    }

    public void onReceiveReadAcks(BMXMessageList list) {
    }

    public void onReceiveDeliverAcks(BMXMessageList list) {
    }

    public void onReceiveRecallMessages(BMXMessageList list) {
    }

    public void onAttachmentUploadProgressChanged(BMXMessage msg, int percent) {
    }

    public void onRecallStatusChanged(BMXMessage msg, BMXErrorCode error) {
    }
}
