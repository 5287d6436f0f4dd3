package app.categorydetails;

import android.app.Activity;
import android.view.View;
import io.intercom.android.sdk.helpcenter.collections.FullHelpCenterViewHolder;
import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;
import kotlin.jvm.functions.Function0;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From FragmentActionClickListener.java, onClick: Intercom (help center: FullHelpCenterViewHolder's click).
    static final class FragmentActionClickListenerLibraryPart {
        public final void onClick(View view) {
        switch (this.actionIndex) {
            default:
                FullHelpCenterViewHolder.c((FullHelpCenterViewHolder) this.target, view);
                return;
        }
        }
    }

    // From FragmentClickListener.java, onClick: Intercom (help-center UI components' click).
    static final class FragmentClickListenerLibraryPart {
        public final void onClick(View view) {
        switch (kind) {
            default:
                // In the default case, target must be a Function0. It is passed with the clicked
                // view to the help center component.
                HelpCenterUiComponentsKt.a(view, (Function0) target);
                return;
        }
        }
    }

    // From DialogClickListener.java, onClick: Intercom (help-center UI components' click).
    static final class DialogClickListenerLibraryPart {
        public final void onClick(View view) {
        switch (kind) {
            default:
                // In the default case, target must be an Activity.
                HelpCenterUiComponentsKt.c((Activity) target, view);
                return;
        }
        }
    }
}
