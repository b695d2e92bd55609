/*
 * Owns one Agora RtmClient and fans its events out to any number of registered RtmClientListener
 * objects. init must run first, since getRtmClient returns null until then. init reads the app ID
 * from a string resource and creates the client with a forwarding listener. Only connection-state
 * changes, image messages from peers and plain messages are forwarded. File, media progress, token
 * expiry and peer online-status callbacks are dropped.
 */
package com.velrifen.elcustomization.ui.rtm;

import android.content.Context;
import android.util.Log;

import com.velrifen.baselibrary.utils.ExtensionKt;
import com.velrifen.elcustomization.R;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatManager {

    private static final String TAG = "ChatManager";

    private RtmClient mRtmClient;
    private Context mContext;
    /**
     * A plain ArrayList allows duplicates, so a listener added twice gets every event twice and
     * needs two unregister calls. Adding or removing a listener from inside a forwarded callback,
     * while the loop is running, can throw ConcurrentModificationException.
     */
    private List<RtmClientListener> mListenerList = new ArrayList<>();


    public ChatManager(Context context) {
        this.mContext = context;
    }

    public RtmClient getRtmClient() {
        return mRtmClient;
    }

    public void registerListener(RtmClientListener listener) {
        mListenerList.add(listener);
    }

    public void unregisterListener(RtmClientListener listener) {
        mListenerList.remove(listener);
    }

    public void init() {
        String appId = mContext.getString(R.string.agora_app_id);
        try {
            // The forwarding listener reads mListenerList when each event arrives, so listeners
            // registered after init still receive events.
            mRtmClient = RtmClient.createInstance(mContext, appId, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onConnectionStateChanged(state, reason);
                    }
                }


                @Override
                public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String peerId) {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onImageMessageReceivedFromPeer(rtmImageMessage, peerId);
                    }
                }


                @Override
                public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String peerId) {
                }


                @Override
                public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                @Override
                public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                @Override
                public void onTokenExpired() {

                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

                }

                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
                    for (RtmClientListener listener : mListenerList) {
                        listener.onMessageReceived(rtmMessage, peerId);
                    }
                }
            });
        } catch (Exception e) {
            // A failed creation is logged and rethrown unchecked, so init's caller fails instead
            // of continuing with a null client.
            ExtensionKt.i(Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtm sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

}
