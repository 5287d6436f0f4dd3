/*
 * Watches text edits and opens the memo game dialog when the whole entered text matches one of a
 * fixed set of phrases, logging an analytics event each time it opens. Both the brand check and
 * the phrase set are built lazily on the first edit and reused afterwards.
 */
package app.memo.game

import android.text.Editable
import app.analytics4.Analytics
import app.systemui.TextChangeAdapter
import app.util2.BrandResolver
import com.google.android.play.core.appupdate.d_2
import game.memo.MemoFragmentFactory
import app.navigation4.NavigationHelper

class MemoGameWatcher : TextChangeAdapter() {
    /**
     * Only the listed brands enable the watcher; for any other brand afterTextChanged returns
     * before reading the text.
     */
    private val enabledFlag = lazy {
        BrandResolver.resolveBrand() in arrayOf(
            BrandResolver.BrandType.DEV,
            BrandResolver.BrandType.SUPPORT,
            BrandResolver.BrandType.ECWID,
            BrandResolver.BrandType.ECOM,
            BrandResolver.BrandType.LIGHTSPEED
        )
    }

    // Every prefix combined with every game phrase
    private val memoKeywords = lazy {
        val rawKeywords = listOf("shop memo game", "shop game")
        val prefixes = listOf("", "play ", "how to play ", "i want to play ")
        val prefixedKeywords = rawKeywords.flatMap { keyword ->
            prefixes.map { it + keyword }
        }
        // Two phrases times four prefixes give eight entries, each passed through d_2.i before
        // being compared.
        prefixedKeywords.map { d_2.i(it) }
    }

    override fun afterTextChanged(s: Editable?) {
        if (!enabledFlag.value) return
        val query = s?.toString()?.lowercase()
        if (query != null) {
            // Matching is exact list membership of the lowercased text, so extra spaces or other
            // words around a phrase do not match.
            if (query in memoKeywords.value) {
                NavigationHelper.instance.showDialog(MemoFragmentFactory())
                Analytics.logGlobalEvent("ee_memo_launched")
            }
        }
    }
}
