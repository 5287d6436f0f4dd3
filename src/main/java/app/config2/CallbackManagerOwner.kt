package app.config2

import com.facebook.CallbackManager

/**
 * A screen that keeps the Facebook callback manager its share dialogs report to. Written from its
 * caller (the product sharing click).
 */
interface CallbackManagerOwner {
    val callbackManager: CallbackManager
}
