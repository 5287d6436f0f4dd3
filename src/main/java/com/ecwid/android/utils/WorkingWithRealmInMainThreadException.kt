package com.ecwid.android.utils

/**
 * Logged, not thrown, when a realm is opened on the main thread; it carries the caller's stack
 * trace.
 */
class WorkingWithRealmInMainThreadException : RuntimeException()
