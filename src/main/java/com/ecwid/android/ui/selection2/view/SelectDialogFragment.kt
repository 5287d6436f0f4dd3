/*
 * Base fragment that ties a SelectDialogPresenter to the lifecycle: attach in onStart, stop in
 * onStop, detach in onDetach. Voice search goes through a VoiceSearchLauncher created in onCreate.
 * clearItems starts that launcher, and its result goes to presenter.search.
 */
package com.ecwid.android.ui.selection2.view

import android.os.Bundle
import com.ecwid.android.ui.skeleton.fragment.BaseFragmentTemplate
import ui.list.ItemListView
import presenter.SelectDialogPresenter
import app.dialog2.VoiceSearchLauncher

internal abstract class SelectDialogFragment<Params, T : Any> : BaseFragmentTemplate(), ItemListView<T> {

    abstract val presenter: SelectDialogPresenter<Params, T>

    private lateinit var presenterHolder: VoiceSearchLauncher

    override fun onStart() { super.onStart(); presenter.attach(this) }
    override fun onStop() { presenter.stop(); super.onStop() }
    /**
     * Depends on onCreate having set presenterHolder; calling it earlier throws for an
     * uninitialized lateinit.
     */
    override fun clearItems() = presenterHolder.launch()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenterHolder = VoiceSearchLauncher(this) { presenter.search(it) }
    }

    override fun onDetach() {
        presenter.detach()
        super.onDetach()
    }
}
