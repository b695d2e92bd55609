// Stand-in for ShareSDK / MobSDK (not served). A share target (e.g. WeChat). No share client is
// linked into this build, so share() reports onError to the listener; it never reports success.
package cn.sharesdk.framework;

/**
 * share() here only calls the listener's onError, on the caller's thread before share returns, and
 * does nothing when no listener is set; ShareSDK's real Platform passes the share to the target's
 * client, which can report onComplete or onCancel too.
 */
public class Platform {
    public static final int SHARE_IMAGE = 1;
    public static final int SHARE_WXMINIPROGRAM = 2;
    public static final int ACTION_SHARE = 1;

    private final String name;
    private PlatformActionListener platformActionListener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    public void share(ShareParams params) {
        if (platformActionListener != null) {
            platformActionListener.onError(this, ACTION_SHARE,
                    new UnsupportedOperationException("sharing to " + name + " is not available"));
        }
    }

    /** What to share: type, text, title, image, link and WeChat mini-program fields. */
    public static class ShareParams {
        private int shareType;
        private String text;
        private String title;
        private String imageUrl;
        private String url;
        private int wxMiniProgramType;
        private String wxPath;
        private String wxUserName;
        private boolean wxWithShareTicket;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWxMiniProgramType() {
            return wxMiniProgramType;
        }

        public void setWxMiniProgramType(int wxMiniProgramType) {
            this.wxMiniProgramType = wxMiniProgramType;
        }

        public String getWxPath() {
            return wxPath;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public String getWxUserName() {
            return wxUserName;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public void setWxWithShareTicket(boolean wxWithShareTicket) {
            this.wxWithShareTicket = wxWithShareTicket;
        }
    }
}
