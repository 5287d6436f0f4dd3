package app.account2

import app.contracts.ModuleHolder
import app.util2.BrandResolver

/**
 * A leaf holder with no dependencies; most holders here list it.
 */
object UtilsModule : ModuleHolder(name = "utils") {
    /** The holder itself, for callers that reach it as a component. */
    val component: UtilsModule get() = this

    /** The brand this build is made for: the own brand its Application and launcher are named after. */
    fun apkType(): BrandResolver.BrandType = BrandResolver.BrandType.ECWID
}
