/*
 * A no-argument function object that returns a fresh RalreLioPagerDetailsFragment on every call,
 * shared through a static instance.
 */
package com.ecwid.android.prilera.details.view.pager

class DetailsPagerFragmentFactory : () -> RalreLioPagerDetailsFragment {

    override fun invoke(): RalreLioPagerDetailsFragment {
        return RalreLioPagerDetailsFragment()
    }

    companion object {
        @JvmStatic
        val factory = DetailsPagerFragmentFactory()
    }
}
