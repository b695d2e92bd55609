// Stand-in for GSYVideoPlayer (not served). Holds the player option list and the player that is
// currently in full-screen mode, so a back press can leave full screen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static StandardGSYVideoPlayer sFullPlayer;

    private List<VideoOptionModel> optionModelList = new ArrayList<>();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    /** Records (or clears, with null) the player in full-screen mode. */
    public static void setFullPlayer(StandardGSYVideoPlayer player) {
        sFullPlayer = player;
    }

    /** Leaves full screen if a player of this context is in it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        // Unlike the library, which looks for its full-screen view in the activity's content
        // layout, this only checks the player last recorded by setFullPlayer and that player's
        // context.
        StandardGSYVideoPlayer player = sFullPlayer;
        if (player == null || player.getContext() != context) {
            return false;
        }
        player.clearFullscreen();
        return true;
    }
}
