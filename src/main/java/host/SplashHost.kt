package host

/**
 * A splash screen's host activity: the start flags it read from its intent, whether it shows a
 * splash of its own and the layout it sets, and whether its intent asked for the sign-up flow.
 */
interface SplashHost {
    fun isAfterLogout(): Boolean

    fun isAddAccount(): Boolean

    fun isShowSuspended(): Boolean

    fun isSplashEnabled(): Boolean

    fun getLayoutId(): Int

    var splashFinished: Boolean
}
