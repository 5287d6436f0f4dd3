/*
 * Handles the keyboard's Done action on a search toolbar's query field. If a text listener is set,
 * it hides the keyboard from whichever view has focus in the list fragment's activity, then runs
 * the toolbar's done action if one is set.
 */
package app.click;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.keyboard.KeyboardHelper;

import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.ui.AbsListFragment;
import com.ecwid.android.ui.AbsListFragment.SearchTextListener;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchToolbar toolbar;

    public SearchEditorActionListener(SearchToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_DONE does any work, yet true is returned for every action, so the editor
        // treats each action as consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            SearchToolbar.OnSearchTextChangedListener textChangeListener = toolbar.searchTextChangedListener;
            if (textChangeListener != null) {
                toolbar.queryEditText.getText().toString();
                // The text listener must be a SearchTextListener; the activity of its owning
                // fragment supplies the focused view.
                AbsListFragment callback = ((SearchTextListener) textChangeListener).owner;
                View currentFocus = callback.getActivity().getCurrentFocus();
                if (currentFocus != null) {
                    View focusedView = currentFocus.findFocus();
                    KeyboardHelper.hideKeyboard(focusedView);
                }
            }
            SearchToolbar.OnDoneClickAction doneClickAction = toolbar.doneClickAction;
            if (doneClickAction != null) {
                doneClickAction.onDone();
            }
        }
        return true;
    }
}
