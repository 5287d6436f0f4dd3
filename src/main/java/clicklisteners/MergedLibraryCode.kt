package clicklisteners

import android.view.View
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment

// Library code the shrinker merged into the click groups of this folder, moved here unchanged so
// the app's own branches can compile: the else branches of ItemClickListener and
// ActionClickListener2 call private click lambdas of Intercom's help-center ArticleFragment.
// Nothing in the app reaches them and the library has no public API for them, so this file stays
// out of the build (build-excludes.txt).

// From ItemClickListener.onClick, the else branch of `when (clickType)`.
class ItemClickListenerLibraryPart(
    private val target: Any,
    private val clickType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            else -> {
                ArticleFragment.Ga(target as ArticleFragment, v)
            }
        }
    }
}

// From ActionClickListener2.onClick, the else branch of `when (clickType)`.
class ActionClickListener2LibraryPart(
    private val target: Any,
    private val clickType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            // ArticleFragment
            else -> {
                ArticleFragment.Ha(target as ArticleFragment, v)
            }
        }
    }
}
