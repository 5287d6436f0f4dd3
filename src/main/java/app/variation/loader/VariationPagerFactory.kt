/*
 * Factory that returns a new VariationDetailsPagerFragment on each call, with one shared factory
 * instance exposed through the companion.
 */
package app.variation.loader

import com.ecwid.android.ui.product.variation.pager.VariationDetailsPagerFragment

class VariationPagerFactory : Function0<VariationDetailsPagerFragment> {

    override fun invoke(): VariationDetailsPagerFragment {
        return VariationDetailsPagerFragment()
    }

    companion object {
        @JvmField
        val instance: VariationPagerFactory = VariationPagerFactory()
    }
}
