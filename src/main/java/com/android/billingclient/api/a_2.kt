package com.android.billingclient.api

import android.util.Log
import logging.Logger2

/**
 * The app's tagged event log that the shrinker merged into this library package, written from its
 * callers: made from a tag (or from an owner, named by its class), it writes each message under
 * that tag.
 */
class a_2(val tag: String) {
    constructor(owner: Any) : this(owner.javaClass.simpleName) {
        a = owner
    }

    /** The owner the log was made from (null when made from a tag). */
    @JvmField var a: Any? = null

    /** A step logger under the same tag. */
    val b: Logger2 by lazy { Logger2(tag) }

    /** Writes [message], followed by [detail] when one is given. */
    fun a(message: String, detail: String?) {
        Log.i(tag, if (detail == null) message else "$message: $detail")
    }

    companion object {
        /** Writes an error [message] under the log's tag. */
        @JvmStatic
        fun b(log: a_2, message: String) {
            Log.e(log.tag, message)
        }

        /** Writes a warning [message] under the log's tag. */
        @JvmStatic
        fun c(log: a_2, message: String) {
            Log.w(log.tag, message)
        }
    }
}
