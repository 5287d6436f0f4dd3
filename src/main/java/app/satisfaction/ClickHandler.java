package app.satisfaction;

import android.view.View;

import com.ecwid.android.satisfactionmeasure.data.Score;

import app.navigation4.NavigationHelper;
import app.satisfaction2.SatisfactionFeedbackFactory;

/**
 * One listener class for two click targets, chosen by kind.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a Score as argument; another type throws ClassCastException on click.
        // (Other kinds were a library's click the shrinker merged in: MergedLibraryCode.java.)
        switch (this.kind) {
            case 0:
                {
                    Score score = (Score) this.argument;
                    NavigationHelper.INSTANCE.getInstance().navigate(new SatisfactionFeedbackFactory(score));
                    return;
                }
        }
    }
}
