// Stand-in for ShareSDK / MobSDK (not served). Name of the WeChat Moments platform.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
