/*
 * Shared constants: a bundle key, a success code, a one-login app ID with its phone-check
 * endpoint, integer item-type codes for home page sections, and string keys naming those sections.
 */
package com.lanvalix.cn.tools;

public class Constant {
    public static final String VIDEO_URL = "video_url";
    /**
     * Same value as the HTTP OK status code.
     */
    public static final int SUCCESS_CODE = 200;



    public final static String APP_ID_OL = "YOUR_ONELOGIN_APP_ID";
    public final static String CHECK_PHONE_URL = "https://onelogin.geetest.com/check_phone";


    //本期预览
    public static final int  ON_GOING = 2;


    public static final int HOME_NEW_BANNER = 1;//首页新接口接口banner
    public static final int HOME_NEW_LIMIT_TIME= 3;//首页新接口接口限时
    public static final int HOME_NEW_SX=4;//首页新接口接口书细腻
    public static final int HOME_NEW_LINING=5;//首页新接口接口


    /**
     * These reuse the values 2 to 5 from ON_GOING and the HOME_NEW_ group, so one comparison
     * cannot tell them apart; for example, HONT_HOME and HOME_NEW_LIMIT_TIME are both 3.
     */
    public static final int ON_NEW_GOING = 2;//首页新接口接口present
    public static final int HONT_HOME = 3;//首页hot打开页面
    public static final int HONT_SX = 4;//首页hot打开页面
    public static final int HONT_ZS = 5;//首页hot打开页面


    /**
     * HOME_BANNER and HOME_ONGO_ING repeat 1 and 2, while 6 to 10 are used by no other integer
     * constant here.
     */
    public static final int HOME_BANNER = 1;
    public static final int HOME_ONGO_ING = 2;
    public static final int HOME_BOTTOM = 6;
    public static final int HOME_INFORMATION = 7;
    public static final int HOME_ZHAN_LAN = 8;//展览
    public static final int HOME_PPzj = 9;//品牌之家
    public static final int HOME_NOTIVE = 10;//绑定手机提醒




    public static final String HOME_BANNER_VALUE="banner";
    public static final String HOME_ONGOING="ongoing";
    public static final String HOME_HOT="hot";
    public static final String HOME_PPZJ="ppzj";

    public static final String HOME_ZX="zx";//资讯
    public static final String HOME_ZS="zs";//珍赏
    public static final String HOME_ZL="zl";//展览
    public static final String HOME_SX="sx";//书细莱

    public static final String HOME_NOTICE="notice";//提醒
    public static final String HOME_GUIDE="guide";//上拍指南
}
