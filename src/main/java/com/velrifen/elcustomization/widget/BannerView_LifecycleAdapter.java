/*
 * Lifecycle adapter that forwards ON_RESUME, ON_PAUSE and ON_DESTROY of an observed owner to the
 * matching BannerView methods. Other events and the on-any pass do nothing.
 */
package com.velrifen.elcustomization.widget;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BannerView_LifecycleAdapter implements GeneratedAdapter {

    public final BannerView bannerView;

    public BannerView_LifecycleAdapter(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler here listens to every event, so the on-any pass has nothing to call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is supplied, approveCall decides whether the method may run for this
            // event, so one method is not called twice in a single dispatch.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                {
                    bannerView.onResume();
                }
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                {
                    bannerView.onDestroy();
                }
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                {
                    bannerView.onPause();
                }
            }
            return;
        }
    }
}
