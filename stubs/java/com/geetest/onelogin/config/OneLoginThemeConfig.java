// Stand-in for GeeTest OneLogin (not served). Look of the auth page; the page is never shown in
// this build, so the builder keeps none of the settings.
package com.geetest.onelogin.config;

import android.graphics.Typeface;

import com.geetest.onelogin.listener.OneLoginAuthListener;

/**
 * Each Builder setter here ignores its arguments and returns the same builder, and build() gives a
 * new empty config. OneLogin's real builder records these settings for the auth page. So here
 * calls chain in any order, and no value is checked or used.
 */
public class OneLoginThemeConfig {
    private OneLoginThemeConfig() {
    }

    public static class Builder {
        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean lightColor) {
            return this;
        }

        public Builder setAuthBtnMultipleClick(boolean multipleClick) {
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY,
                                     int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String image, int width, int height, boolean hidden,
                                               int offsetX) {
            return this;
        }

        public Builder setLogBtnLayout(String enabledImage, String disabledImage, int width, int height,
                                       int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return this;
        }

        public Builder setLogBtnLoadingView(String image, int width, int height, int offsetRight) {
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX,
                                        boolean gravityCenter) {
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedImage, String checkedImage, boolean checked,
                                          int width, int height, int offsetY) {
            return this;
        }

        public Builder setLogoImgView(String image, int width, int height, boolean hidden, int offsetY,
                                      int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            return this;
        }

        public Builder setPrivacyClauseTextStrings(String text1, String clause1, String url1, String join1,
                                                   String text2, String clause2, String url2, String join2,
                                                   String text3, String clause3, String url3, String text4) {
            return this;
        }

        public Builder setPrivacyAddFrenchQuotes(boolean addQuotes) {
            return this;
        }

        public Builder setProtocolShakeStyle(ProtocolShakeStyle style) {
            return this;
        }

        public Builder setOneLoginAuthListener(OneLoginAuthListener listener) {
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
