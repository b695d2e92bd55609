// Stand-in for the Qiniu IM SDK (not served). Sign-in/out; with no IM server, sign-in always
// reports ServerNotReachable and sign-out (nothing to close) reports NoError.
package com.qiniu.droid.imsdk;

import im.floo.floolib.BMXCallBack;
import im.floo.floolib.BMXErrorCode;

public class UserManager {
    public void signInById(long userId, String password, BMXCallBack callBack) {
        if (callBack != null) {
            callBack.onResult(BMXErrorCode.ServerNotReachable);
        }
    }

    public void signOut(BMXCallBack callBack) {
        if (callBack != null) {
            callBack.onResult(BMXErrorCode.NoError);
        }
    }
}
