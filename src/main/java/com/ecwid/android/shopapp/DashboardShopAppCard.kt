/*
 * A promo card view that inflates its own layout into itself and lets its owner attach handlers
 * for three taps: the card background, the close control and the learn-more button. Views are
 * bound once in the constructor, so the setters work any time after the card is created.
 */
package com.ecwid.android.shopapp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import databinding.DashboardShopAppCardBinding

class DashboardShopAppCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var cardRootView: View
    private lateinit var closeView: View
    private lateinit var learnMoreButton: Button

    init {
        // Passing true attaches the inflated layout to this FrameLayout.
        bindViews(DashboardShopAppCardBinding.inflate(LayoutInflater.from(context), this, true))
    }

    private fun bindViews(binding: DashboardShopAppCardBinding) {
        with(binding) {
            cardRootView = root
            closeView = cardShopAppPromoClose
            learnMoreButton = cardShopAppPromoLearnMore
        }
    }

    /**
     * Each setter replaces any earlier handler on its view, since a view keeps only one click
     * listener.
     */
    fun setOnBackgroundClick(block: () -> Unit) {
        cardRootView.setOnClickListener { block.invoke() }
    }

    fun setOnCloseClick(block: () -> Unit) {
        closeView.setOnClickListener { block.invoke() }
    }

    fun setOnLearnMoreClick(block: () -> Unit) {
        learnMoreButton.setOnClickListener { block.invoke() }
    }
}
