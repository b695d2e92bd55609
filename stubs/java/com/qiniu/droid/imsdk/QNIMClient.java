// Stand-in for the Qiniu IM SDK (not served). Entry point holding the config, the user manager and
// the chat manager. No IM server is reached in this build: sign-in answers ServerNotReachable.
package com.qiniu.droid.imsdk;

import im.floo.floolib.BMXSDKConfig;

public final class QNIMClient {
    private static BMXSDKConfig sConfig;
    private static final UserManager USER_MANAGER = new UserManager();
    private static final ChatManager CHAT_MANAGER = new ChatManager();

    private QNIMClient() {
    }

    public static void init(BMXSDKConfig config) {
        sConfig = config;
    }

    public static UserManager getUserManager() {
        return USER_MANAGER;
    }

    public static ChatManager getChatManager() {
        return CHAT_MANAGER;
    }
}
