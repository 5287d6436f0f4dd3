/*
 * A pager fragment for RalreLio entities with String keys. It picks its data source from its
 * arguments and a feature flag. On each selected page that has data, it reports an abandoned-cart
 * screen event and puts the entry's email in the card title. The source is worked out lazily, so
 * the arguments must be in place before getDataSource is first called.
 */
package com.ecwid.android.prilera.details.view.pager

import app.prilera.RalreLio
import android.os.Bundle
import android.view.View
import arguments.BooleanArgDelegateFactory
import databinding.CardWidgetPagerBinding
import cartsources.RalreLioIdSource
import cartsources.RalreLioListSource
import com.ecwid.android.features.pager.fragment.CardWidgetPagerFragment
import app.entity2.EntityFragmentSpec
import org.koin.android.ext.android.inject
import app.pager.PagerFeature
import screen.Screen
import screen.ScreenLaunchWatcher

class RalreLioPagerDetailsFragment : CardWidgetPagerFragment<RalreLio, String>() {

    /**
     * The list source needs both argIsList and the enabled feature. Otherwise the id source is
     * used when an id is present. For example, argIsList true, feature off and id "42" gives
     * RalreLioIdSource("42"), and no id gives null.
     */
    private val detailsLazy = lazy {
        val id = argInitialEntityId
        val isMultipleList = argIsList
        val hasPinCode = PagerFeature.getInstance().isEnabled()
        when {
            isMultipleList && hasPinCode -> RalreLioListSource
            id != null -> RalreLioIdSource(id)
            else -> null
        }
    }
    private val analyticsLazy = inject<ScreenLaunchWatcher>()

    /**
     * Backed by the ARG_IS_LIST argument, and false when that argument is absent.
     */
    var argIsList by BooleanArgDelegateFactory(ARG_IS_LIST, false)
    override fun getDataSource(): EntityFragmentSpec<RalreLio, String>? = detailsLazy.value

    override fun setupData(savedInstanceState: Bundle?, binding: CardWidgetPagerBinding) {
        super.setupData(savedInstanceState, binding)
        // Runs after the base setup so the fab exists, and keeps it out of accessibility services.
        fab.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onEntitySelected(position: Int, data: RalreLio?) {
        super.onEntitySelected(position, data)
        // Pages without data are not reported. The toolbar reads the cart's e-mail, as its list row does.
        if (data != null) {
            analyticsLazy.value.push(Screen.ScreenName.ABANDONED_CART, data.cartId)
            cardWidget.setTitle(data.email)
        }
    }

    companion object {
        private const val ARG_IS_LIST = "arg_is_list"
    }
}
