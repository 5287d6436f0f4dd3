package app.catalog.click;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From ActionClickListener.java, onClick: Intercom (help-center search: IntercomArticleSearchActivity's click).
    static final class ActionClickListenerLibraryPart {
        public final void onClick(View view) {
        switch (type = this.type) {
            default:
                // Types outside 0 to 9 delegate to the article search activity, with the binding
                // as the target.
                IntercomArticleSearchActivity.r((IntercomActivityArticleSearchBinding) target, view);
                return;
        }
        }
    }

    // From SecondaryClickListener.java, onClick: Intercom (home screen: ConversationHistoryViewHolder's click)
    // and, kind 15, Material's text field (the clear-text end icon's click).
    static final class SecondaryClickListenerLibraryPart {
        public final void onClick(final View view) {
        switch (kind) {
            case 15:
                com.google.android.material.textfield.f_2 inputField = (com.google.android.material.textfield.f_2)target;
                EditText editText = inputField.e;
                if (editText != null) {
                    Editable oldEditable = editText.getText();
                    if (oldEditable != null) {
                        // Clearing the existing Editable in place keeps the same text object in
                        // the field, rather than replacing it.
                        oldEditable.clear();
                    }
                    inputField.q();
                    return;
                }
                // With no EditText attached, neither the clear nor the follow-up call runs.
                break;
            default:
                ConversationHistoryViewHolder.d((ConversationHistoryViewHolder)target, view);
                break;
        }
        }
    }
}
