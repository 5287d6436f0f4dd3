/*
 * Shows the states of one country as a single-choice list on the shared selection fragment.
 * onCreate takes the required "countryCode" argument and gives it to StatePresenter before the
 * base fragment's own onCreate runs, and onBecomeVisible fills the list from the presenter's
 * loaded states.
 */
package com.ecwid.android.ui.selection2.view.accountsettings.states

import android.os.Bundle
import com.ecwid.android.accountsettings.model.State
import com.ecwid.android.ui.selection2.view.accountsettings.SingleItemSelectFragment
import presenters.StatePresenter
import app.resources.StringIds

/**
 * Страничка со списком штатов.
 */
internal class StateSelectFragment : SingleItemSelectFragment<Unit, State>() {
    private val titleResId = StringIds.account_settings_state

    override val presenter = StatePresenter()

    override fun onBecomeVisible() {
        // Expects the presenter to be in the LoadedStates state already; any other state makes
        // this cast throw ClassCastException.
        val currentState = presenter.currentState() as StatePresenter.LoadedStates

        setItems(currentState.all)
    }

    override fun getItemCaption(item: State): String {
        return item.name
    }

    override fun getTitleResId() = titleResId

    override fun showEmptyPlaceholder() {
        placeholderWidget.apply {
            setTitleText(StringIds.search_empty_list_title_state)
            setDescriptionText(StringIds.search_empty_list_state)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val countryCode = requireArguments().getString("countryCode")
        if (countryCode == null) {
            throw IllegalStateException("no country code specified")
        }
        presenter.countryCode = countryCode

        super.onCreate(savedInstanceState)
    }
}
