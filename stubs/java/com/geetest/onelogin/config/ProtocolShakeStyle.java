// Stand-in for GeeTest OneLogin (not served). How the privacy clause shakes when unchecked.
package com.geetest.onelogin.config;

public enum ProtocolShakeStyle {
    SHAKE_HORIZONTAL
}
