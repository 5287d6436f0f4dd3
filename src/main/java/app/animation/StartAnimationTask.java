/*
 * Packages the start of one animation on one layout as a Runnable, holding both until whatever
 * runs it calls run.
 */
package app.animation;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

public final class StartAnimationTask implements Runnable {
    public final Animation animation;
    public final View view;

    public StartAnimationTask(LinearLayout linearLayout, Animation animation) {
        this.view = linearLayout;
        this.animation = animation;
    }

    @Override
    public final void run() {
        this.view.startAnimation(this.animation);
    }
}
