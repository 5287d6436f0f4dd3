/*
 * Declares an exception type with no message or cause, so callers can throw it and catch it by
 * type alone.
 */
package com.ecwid.android.retrofit

class EmptyBodyException : Exception()
