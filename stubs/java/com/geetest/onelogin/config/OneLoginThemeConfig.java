// Stand-in for GeeTest OneLogin (not served). Look of the auth page. The builder records each
// setting under its name; the page itself is never shown in this build.
package com.geetest.onelogin.config;

import android.graphics.Typeface;

import com.geetest.onelogin.listener.OneLoginAuthListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OneLoginThemeConfig {
    private final Map<String, Object[]> settings;
    private final OneLoginAuthListener authListener;

    private OneLoginThemeConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new LinkedHashMap<>(builder.settings));
        authListener = builder.authListener;
    }

    public static class Builder {
        private final Map<String, Object[]> settings = new LinkedHashMap<>();
        private OneLoginAuthListener authListener;

        private Builder put(String name, Object... values) {
            settings.put(name, values);
            return this;
        }

        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean lightColor) {
            return put("statusBar", color, style, lightColor);
        }

        public Builder setAuthBtnMultipleClick(boolean multipleClick) {
            return put("authBtnMultipleClick", multipleClick);
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY,
                                     int offsetBottomY, int offsetX) {
            return put("switchView", text, color, size, hidden, offsetY, offsetBottomY, offsetX);
        }

        public Builder setAuthNavReturnImgView(String image, int width, int height, boolean hidden,
                                               int offsetX) {
            return put("authNavReturnImgView", image, width, height, hidden, offsetX);
        }

        public Builder setLogBtnLayout(String enabledImage, String disabledImage, int width, int height,
                                       int offsetY, int offsetBottomY, int offsetX) {
            return put("logBtnLayout", enabledImage, disabledImage, width, height, offsetY, offsetBottomY,
                    offsetX);
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return put("logBtnTextView", text, color, size);
        }

        public Builder setLogBtnLoadingView(String image, int width, int height, int offsetRight) {
            return put("logBtnLoadingView", image, width, height, offsetRight);
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX,
                                        boolean gravityCenter) {
            return put("privacyLayout", width, offsetY, offsetBottomY, offsetX, gravityCenter);
        }

        public Builder setPrivacyCheckBox(String uncheckedImage, String checkedImage, boolean checked,
                                          int width, int height, int offsetY) {
            return put("privacyCheckBox", uncheckedImage, checkedImage, checked, width, height, offsetY);
        }

        public Builder setLogoImgView(String image, int width, int height, boolean hidden, int offsetY,
                                      int offsetBottomY, int offsetX) {
            return put("logoImgView", image, width, height, hidden, offsetY, offsetBottomY, offsetX);
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return put("privacyClauseView", baseColor, clauseColor, size);
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            return put("privacyClauseViewTypeface", baseTypeface, clauseTypeface);
        }

        public Builder setPrivacyClauseTextStrings(String text1, String clause1, String url1, String join1,
                                                   String text2, String clause2, String url2, String join2,
                                                   String text3, String clause3, String url3, String text4) {
            return put("privacyClauseTextStrings", text1, clause1, url1, join1, text2, clause2, url2, join2,
                    text3, clause3, url3, text4);
        }

        public Builder setPrivacyAddFrenchQuotes(boolean addQuotes) {
            return put("privacyAddFrenchQuotes", addQuotes);
        }

        public Builder setProtocolShakeStyle(ProtocolShakeStyle style) {
            return put("protocolShakeStyle", style);
        }

        public Builder setOneLoginAuthListener(OneLoginAuthListener listener) {
            authListener = listener;
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig(this);
        }
    }
}
