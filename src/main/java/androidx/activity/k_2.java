package androidx.activity;

import app.ui.menu.ActionCallback;

import com.ecwid.android.prilera.details.view.RalreLioInfoView;

/**
 * The app's own Runnable lambdas that the shrinker merged into this package: kind picks the
 * lambda and the type the target must have. Kind 1 runs the date long-click callback of an
 * RalreLioInfoView, if one is set.
 */
public final class k_2 implements Runnable {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ActionCallback callback = ((RalreLioInfoView) target).dateLongClick;
                if (callback != null) {
                    callback.onAction();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown lambda kind " + kind);
        }
    }
}
