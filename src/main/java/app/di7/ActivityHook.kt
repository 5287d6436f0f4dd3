/*
 * Contract for components that follow an Activity through attach, bind and release.
 */
package app.di7

import android.app.Activity

interface ActivityHook {
    fun attachToActivity(activity: Activity)
    fun bindActivity(activity: Activity)
    fun releaseActivity(activity: Activity)
}
