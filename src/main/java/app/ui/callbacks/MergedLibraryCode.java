package app.ui.callbacks;

import com.intercom.composer.input.Input;
import com.intercom.composer.input.text.SendTextCallback;

import io.intercom.android.sdk.conversation.composer.textinput.TextInputManager;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below calls a private member of a library class
// (named per part). Nothing in the app reaches it and the library has no public API for it, so
// this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From MultiListenerAdapter.java: its SendTextCallback member, Intercom's composer text input
    // (TextInputManager's send-text callback).
    static final class MultiListenerAdapterLibraryPart implements SendTextCallback {
        public final Object target;

        @Override // com.intercom.composer.input.text.SendTextCallback
        public final void textToBeSent(Input input, CharSequence charSequence) {
            TextInputManager.b((TextInputManager) this.target, input, charSequence);
        }
    }
}
