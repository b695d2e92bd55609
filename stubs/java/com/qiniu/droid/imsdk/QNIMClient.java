// Stand-in for the Qiniu IM SDK (not served). Entry point holding the user manager and the chat
// manager. No IM server is reached in this build, so init has nothing to configure and sign-in
// answers ServerNotReachable.
package com.qiniu.droid.imsdk;

import im.floo.floolib.BMXSDKConfig;

public final class QNIMClient {
    private static final UserManager USER_MANAGER = new UserManager();
    private static final ChatManager CHAT_MANAGER = new ChatManager();

    private QNIMClient() {
    }

    public static void init(BMXSDKConfig config) {
    }

    public static UserManager getUserManager() {
        return USER_MANAGER;
    }

    public static ChatManager getChatManager() {
        return CHAT_MANAGER;
    }
}
