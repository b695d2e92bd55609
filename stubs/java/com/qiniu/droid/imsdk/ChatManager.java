// Stand-in for the Qiniu IM SDK (not served). Keeps the chat listeners of this process, the rooms'
// group chat: a sent message is carried to each of them as a received message.
package com.qiniu.droid.imsdk;

import im.floo.floolib.BMXChatServiceListener;
import im.floo.floolib.BMXErrorCode;
import im.floo.floolib.BMXMessage;
import im.floo.floolib.BMXMessageList;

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
        BMXMessageList list = new BMXMessageList();
        list.add(message);
        for (BMXChatServiceListener listener : listeners) {
            listener.onReceive(list);
        }
    }
}
