/*
 * Action that empties the shared LanguageMapper cache when invoked.
 */
package app.mainscreen.sections

import app.language.LanguageMapper

class ClearCacheAction : () -> Unit {
    override fun invoke() {
        LanguageMapper.cache.clear()
    }
}
