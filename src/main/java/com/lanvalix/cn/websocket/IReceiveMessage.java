/*
 * Callbacks for connection success, failure, close and incoming messages.
 */
package com.lanvalix.cn.websocket;

public interface IReceiveMessage {
    void onConnectSuccess();

    void onConnectFailed();

    void onClose();

    void onMessage(String msg);
}
