// Stand-in for CheckVersionLib (not served). Called when a forced update dialog is closed
// without updating.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
