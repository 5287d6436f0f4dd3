package ui.discountcoupons.listeners;

import android.view.View;
import io.intercom.android.sdk.homescreen.HomeFragmentBase;
import io.intercom.android.sdk.homescreen.NewConversationCardViewHolder;
import com.google.android.material.textfield.m_2;

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: each part below holds the branches whose case calls a
// private member of a library class (named per part). Nothing in the app reaches them and the
// library has no public API for them, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From AcknowledgmentsClickListener.java, onClick: Intercom (home screen: NewConversationCardViewHolder's click).
    static final class AcknowledgmentsClickListenerLibraryPart {
        public void onClick(View view) {
        switch (id) {
            // Any id from 14 up is handled by NewConversationCardViewHolder.c.
            default:
                NewConversationCardViewHolder.c((NewConversationCardViewHolder) obj, view);
                return;
        }
        }
    }

    // From WelcomeClickListener.java, onClick: Material (text field end icon: m_2's click, case 12) and
    // Intercom (home screen: HomeFragmentBase's click).
    static final class WelcomeClickListenerLibraryPart {
        public void onClick(View view) {
        switch (id) {
            case 12:
                ((m_2) obj).u();
                return;
            // Any id from 13 up is handled by HomeFragmentBase.Ea.
            default:
                HomeFragmentBase.Ea((HomeFragmentBase) obj, view);
                return;
        }
        }
    }
}
