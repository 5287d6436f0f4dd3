/*
 * Suspends the activity until openSection on its authSession value returns.
 */
package app.home

import com.ecwid.android.mainscreen.EcwidActivity

suspend fun EcwidActivity.activityStartCoroutine() = authSession.value.openSection()
