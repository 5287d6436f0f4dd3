package app.resources

import app.account2.ResourceStrings

/** The string resource [resId] in the app's current language (written from its callers). */
fun stringFromResources(resId: Int): String = ResourceStrings.getStringRes(resId)
