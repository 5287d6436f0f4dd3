package app.satisfaction.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ecwid.android.component.toolbar.ToolbarContainer;
import com.ecwid.android.satisfactionmeasure.score.ScoreView;

/**
 * Holds the views of one layout. Every field is final and assigned once in the constructor.
 */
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

    /**
     * Returns the root passed to the constructor and never any other field.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
