/*
 * Runs an asynchronous task again after each reported error until it reports success, runs out of
 * attempts or is told to stop. start resets the counters and runs the first attempt on the calling
 * thread. Each attempt gets a controller plus success and error callbacks, and whichever callback
 * fires counts the attempt in onAttemptComplete. That method then reports the result, posts a
 * retry to the main looper, or reports failure with every error collected.
 */
package app.util2

import android.os.Handler
import android.os.Looper
import logging.LoggerFactory as LoggerProvider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Repeatedly runs the task until a successful result is returned or max attempts amount is reached
 */
class TaskRepeater<Success, Error>(
    private val maxAttempts: Int,
    private val task: (RepeatController,  onSuccess: (Success) -> Unit, onError: (Error) -> Unit) -> Unit,
    private val onSuccess: (Success, List<Error>) -> Unit,
    private val onFailure: (List<Error>) -> Unit
) {
    private val logger by lazy { LoggerProvider.create("TaskRepeater") }
    private val running = AtomicBoolean(false)
    private var attempts = 0
    private val errors = ArrayList<Error>()
    private var result: Success? = null
    private var finished = false

    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        // A second start while a run is pending throws IllegalStateException. The flag clears only
        // after onSuccess or onFailure returns.
        if (running.compareAndSet(false, true)) {
            attempts = 0
            errors.clear()
            result = null
            finished = false
            runAttempt()
        } else {
            error("Already running!")
        }
    }

    private fun runAttempt() {
        logger.info("perform ${attempts + 1}/$maxAttempts")
        task(
            RepeatControllerImpl(),
            SuccessHandler(),
            ErrorHandler()
        )
    }

    private fun onAttemptComplete() {
        // Example with maxAttempts 3: errors on attempts one and two, then a success, give
        // onSuccess(result, [e1, e2]). Three errors give onFailure([e1, e2, e3]). An error
        // reported after finish() goes straight to onFailure.
        attempts++
        result?.let { result ->
            onSuccess(result, errors)
            running.set(false)
        } ?: if (attempts < maxAttempts && !finished) {
            // attempt one more
            handler.post { runAttempt() }
        } else {
            onFailure(errors)
            running.set(false)
        }
    }

    interface RepeatController {
        fun finish()
    }

    private inner class RepeatControllerImpl : RepeatController {
        override fun finish() {
            logger.info("ControllerImpl.finish()")
            finished = true
        }
    }

    private inner class ErrorHandler : Function1<Error, Unit> {
        override fun invoke(error: Error) {
            logger.info("error: $error")
            errors.add(error)
            onAttemptComplete()
        }
    }

    private inner class SuccessHandler : Function1<Success, Unit> {
        override fun invoke(success: Success) {
            logger.info("success: $success")
            result = success
            onAttemptComplete()
        }
    }

    class TaskRepeaterBuilder<Success, Error> {
        @JvmField
        var runTask: ((RepeatController, onSuccess: (Success) -> Unit, onError: (Error) -> Unit) -> Unit)? = null

        @JvmField
        var onSuccessCallback: ((Success, List<Error>) -> Unit)? = null

        @JvmField
        var onFailureCallback: ((List<Error>) -> Unit)? = null

        /**
         * requireSet throws IllegalStateException naming the missing setting when value is null.
         */
        companion object {
            @JvmStatic
            fun requireSet(value: Any?, name: String) {
                check(value != null, { """Calling $name is required to launch TaskRepeater""" })
            }
        }
    }
}
