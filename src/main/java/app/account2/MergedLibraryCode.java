package app.account2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.intercom.composer.input.IconProvider;

import io.intercom.android.sdk.conversation.composer.textinput.TextInputManager;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below calls a private member of a library class
// (named per part). Nothing in the app reaches it and the library has no public API for it, so
// this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

	// From DispatchingCallback.java: its IconProvider member, Intercom's composer text input
	// (TextInputManager's icon lookup).
	static final class DispatchingCallbackLibraryPart implements IconProvider {
		public final Object target;

		@Override
		public final Drawable getIconDrawable(String str, Context context) {
			return TextInputManager.a((TextInputManager) this.target, str, context);
		}
	}

	// From FilterCallbacks.java: its OnCompleteListener member, Firebase Messaging's service
	// connection (completes a bind request's task).
	static final class FilterCallbacksLibraryPart implements OnCompleteListener {
		public final Object target;

		@Override
		public final void onComplete(final Task task) {
			((com.google.firebase.messaging.c_2.a_2) this.target).b.d(null);
		}
	}
}
