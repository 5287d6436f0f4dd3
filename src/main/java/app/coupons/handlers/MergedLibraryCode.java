package app.coupons.handlers;

import app.converters.TaskRunnable;

import app.tasks.TaskExecutor;
import app.tasks.TaskScheduler;

import java.util.concurrent.Callable;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From TaskCallable.java: its default branch, a task library's executor (submits a callable
    // wrapped with its result callback).
    static final class TaskCallableExecutorPart implements Callable {
        public final Object target;
        public final Object key;
        public final Object argument;

        TaskCallableExecutorPart(Object target, Object key, Object argument) {
            this.target = target;
            this.key = key;
            this.argument = argument;
        }

        @Override
        public final Object call() {
            Object arg = this.argument;
                TaskExecutor executor = (TaskExecutor) this.target;
                Callable callable = (Callable)this.key;
                TaskScheduler.TaskResult modelCallback = (TaskScheduler.TaskResult)arg;

                executor.getClass();
                TaskRunnable wrapper = new TaskRunnable(2, callable, modelCallback);
                // Returns the Future from submit, so the caller gets a handle while the task runs
                // on the executor.
                return executor.executor.submit(wrapper);
        }
    }
}
