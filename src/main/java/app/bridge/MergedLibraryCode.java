package app.bridge;

import completion.CompletionListener;
import completion.CompletionResult;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From DelegatingListener.java: its completion callback on an I/O stream source (the class the
    // app's socket helper builds as ItemDescriptorQ over an InputStream and a timeout).
    static final class DelegatingListenerLibraryPart implements CompletionListener {
        public final Object target;

        DelegatingListenerLibraryPart(Object target) {
            this.target = target;
        }

        @Override public void onComplete(CompletionResult o) { ((ItemDescriptorQ) target).owner.getClass(); GardaLinPresenter.report("complete"); }
    }
}
