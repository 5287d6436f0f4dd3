package app.coupon;

import android.view.View;
import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.homescreen.NewConversationCardViewHolder;
import io.intercom.android.sdk.homescreen.ShowPreviousConversationsCardViewHolder;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From PrimaryActionClickListener.java, onClick: Intercom (IntercomCarouselActivity's click); Intercom (home screen: NewConversationCardViewHolder's click).
    static final class PrimaryActionClickListenerLibraryPart {
        public final void onClick(View view) {
        switch(index) {
            case 15:
                IntercomCarouselActivity.r((IntercomCarouselActivity)target, view);
                break;
            default:
                NewConversationCardViewHolder.d((NewConversationCardViewHolder)target, view);
        }
        }
    }

    // From SecondaryActionClickListener.java, onClick: Intercom (home screen: ShowPreviousConversationsCardViewHolder's click).
    static final class SecondaryActionClickListenerLibraryPart {
        public final void onClick(View view) {
        switch(index) {
            default:
                ShowPreviousConversationsCardViewHolder.c((ShowPreviousConversationsCardViewHolder)target, view);
        }
        }
    }
}
