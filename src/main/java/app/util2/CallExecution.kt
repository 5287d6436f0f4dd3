package app.util2

import retrofit2.Call

/** Runs the call this factory makes and returns its body, as [RetrofitCallUtils.executeCall] does. */
fun <T> (() -> Call<T>).executeCall(): T = RetrofitCallUtils.executeCall(this)

/** The same as [executeCall], under the name other callers use. */
fun <T> (() -> Call<T>).executeWith(): T = RetrofitCallUtils.executeWith(this)
