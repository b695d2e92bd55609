/*
 * Holds one user's login-related values: a token, a nickname and avatar string, a remind alias and
 * several int status fields. Each field has a plain getter and setter with no checks.
 */
package com.velrifen.elcustomization.been;

import java.io.Serializable;

public class UserTokenInfoBeen implements Serializable {
    /**
     * Fixing serialVersionUID at 1 stops Java serialization from computing its own, so data
     * written before a compatible field change still reads back. No field is transient, so the
     * token is written out too.
     */
    private static final long serialVersionUID = 1L;
    private int categoryStatus;
    private int isLogin;
    private String memberAvatar;
    private String memberNickname;
    private int mobileStatus;
    private int realStatus;
    private String remindAlias;
    private String token;

    public int getCategoryStatus() { return categoryStatus; }

    public int getIsLogin() { return isLogin; }

    public String getMemberAvatar() { return memberAvatar; }

    public String getMemberNickname() { return memberNickname; }

    public int getMobileStatus() { return mobileStatus; }

    public int getRealStatus() { return realStatus; }

    public String getRemindAlias() { return remindAlias; }

    public String getToken() { return token; }

    public void setCategoryStatus(int categoryStatus) { this.categoryStatus = categoryStatus; }

    public void setIsLogin(int isLogin) { this.isLogin = isLogin; }

    public void setMemberAvatar(String memberAvatar) { this.memberAvatar = memberAvatar; }

    public void setMemberNickname(String memberNickname) { this.memberNickname = memberNickname; }

    public void setMobileStatus(int mobileStatus) { this.mobileStatus = mobileStatus; }

    public void setRealStatus(int realStatus) { this.realStatus = realStatus; }

    public void setRemindAlias(String remindAlias) { this.remindAlias = remindAlias; }

    public void setToken(String token) { this.token = token; }

}
