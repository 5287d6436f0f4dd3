package app.callbacks2

import com.google.common.util.concurrent.ListenableFuture
import concurrent.CallbackToFutureAdapter
import executors.ExecutorProvider
import futures.FutureUtils
import tasks.DispatchRunnable

// Library code the shrinker merged into CallbackAdapter that nothing in the app calls, moved here
// unchanged so the app's callbacks can compile: CameraX's shutdown resolver, which releases every
// camera of the runtime's repository. Internal API of that library with no public equivalent, so
// this file stays out of the build (build-excludes.txt).
class MergedLibraryCode(val target: Any) : CallbackToFutureAdapter.Resolver<Any?> {

    // Releases all cameras, then completes once their release has finished.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val runtime = target as CameraRuntime
        val repository = runtime.cameraRepository
        // The check, copy, release and clear all run under one lock, so they act as a single step.
        val future: ListenableFuture<*> = synchronized(repository.a) {
            if (repository.b.isEmpty()) {
                // With nothing to release, this returns the existing pending future or an already
                // completed one, so completion isn't blocked.
                repository.d ?: FutureUtils.immediate(null)
            } else {
                var pending = repository.d
                if (pending == null) {
                    pending = CallbackToFutureAdapter.getFuture(androidx.camera.core.impl.o_2(repository))
                    repository.d = pending
                }
                // Entries are copied and released before being cleared. Clearing first would leave
                // nothing to release.
                repository.c.addAll(repository.b.values)
                for (camera in repository.b.values) {
                    // With the direct executor, each listener runs on the thread that finishes
                    // that release.
                    camera.release().addListener(
                        androidx.camera.core.impl.p_2(repository, camera),
                        ExecutorProvider.direct()
                    )
                }
                repository.b.clear()
                pending
            }
        }
        // The completer is handed on to run on cameraExecutor once the future finishes.
        future.addListener(DispatchRunnable(1, runtime, completer), runtime.cameraExecutor)
        return "CameraX shutdownInternal"
    }
}
