// Stand-in for the Qiniu IM SDK (not served). Keeps the chat listeners; a sent message cannot reach
// the IM server in this build, so each listener is told its status changed with ServerNotReachable.
package com.qiniu.droid.imsdk;

import im.floo.floolib.BMXChatServiceListener;
import im.floo.floolib.BMXErrorCode;
import im.floo.floolib.BMXMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {
    private final List<BMXChatServiceListener> listeners = new CopyOnWriteArrayList<>();

    public void addChatListener(BMXChatServiceListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeChatListener(BMXChatServiceListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(BMXMessage message) {
        for (BMXChatServiceListener listener : listeners) {
            listener.onStatusChanged(message, BMXErrorCode.ServerNotReachable);
        }
    }
}
