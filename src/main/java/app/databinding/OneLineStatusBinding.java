/*
 * Pairs a LinearLayout root with one OneLineView. The constructor stores both, and getRoot returns
 * the root, not the OneLineView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.OneLineView;

public final class OneLineStatusBinding implements ViewBinding {

    public final OneLineView oneLineView;

    public final LinearLayout root;

    public OneLineStatusBinding(LinearLayout root, OneLineView oneLineView) {
        this.root = root;
        this.oneLineView = oneLineView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
