// Stand-in for GSYVideoPlayer (not served). Called when the full-screen lock is toggled.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
