// Stand-in for GeeTest OneLogin (not served). Status-bar text style of the auth page.
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    UNSPECIFIED
}
