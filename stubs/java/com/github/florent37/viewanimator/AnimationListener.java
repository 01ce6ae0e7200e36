// Stand-in for ViewAnimator's listener holder (com.github.florent37.viewanimator.AnimationListener),
// which no registry serves.
package com.github.florent37.viewanimator;

public class AnimationListener {

    public interface Stop {
        void onStop();
    }
}
