/*
 * View binding for the satisfaction score layout. It holds the root ConstraintLayout plus a
 * button, score view, image view, toolbar and toolbar container. The static inflate factory
 * inflates the layout, attaches it to the parent if asked, and looks each child up by id to build
 * the binding. The constructor can also be called directly with views already found. getRoot
 * returns the layout root.
 */
package app.satisfaction.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ecwid.android.component.toolbar.ToolbarContainer;
import com.ecwid.android.satisfactionmeasure.score.ScoreView;
import com.myeshop.android.R;

import databinding.RequireChildKt;

public final class OrderToolbarBinding implements androidx.viewbinding.ViewBinding {


    public final ConstraintLayout root;

    public final Button button;

    public final ScoreView scoreView;

    public final ImageView imageView;

    public final Toolbar toolbar;

    public final ToolbarContainer toolbarContainer;

    public OrderToolbarBinding(
            ConstraintLayout root,
            Button button,
            ScoreView scoreView,
            ImageView imageView,
            Toolbar toolbar,
            ToolbarContainer toolbarContainer
    ) {
        this.root = root;
        this.button = button;
        this.scoreView = scoreView;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }

    /** Inflates layout/fragment_satisfaction_score and binds its views. */
    public static OrderToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated root itself rather than the
        // parent, which the cast and lookups below need; the parent, if given, only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_satisfaction_score, parent, false);
        // Attaching by hand keeps the returned view as the root; the parent must be non-null when
        // attachToParent is true.
        if (attachToParent) parent.addView(root);
        // Ids map in constructor order: continue to button, mark to scoreView, reaction to
        // imageView, then toolbar and toolbar container. The layout root must be a
        // ConstraintLayout or the cast throws.
        return new OrderToolbarBinding(
                (ConstraintLayout) root,
                RequireChildKt.requireChild(root, R.id.fragment_satisfaction_score_continue),
                RequireChildKt.requireChild(root, R.id.fragment_satisfaction_score_mark),
                RequireChildKt.requireChild(root, R.id.fragment_satisfaction_score_reaction),
                RequireChildKt.requireChild(root, R.id.fragment_satisfaction_score_toolbar),
                RequireChildKt.requireChild(root, R.id.fragment_satisfaction_score_toolbar_container)
        );
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
