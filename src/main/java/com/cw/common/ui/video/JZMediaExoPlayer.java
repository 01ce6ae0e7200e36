package com.cw.common.ui.video;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media engine handed to Jzvd players. ExoPlayer is not available in this build, so it is
 * the player library's own MediaPlayer engine (JZMediaSystem) under this name.
 */
public class JZMediaExoPlayer extends JZMediaSystem {

    /**
     * Jzvd creates the engine by reflection with this constructor.
     */
    public JZMediaExoPlayer(Jzvd jzvd) {
        super(jzvd);
    }
}
