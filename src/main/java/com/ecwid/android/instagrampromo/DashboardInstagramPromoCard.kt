package com.ecwid.android.instagrampromo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import views.ViewUtils
import promo.R

class DashboardInstagramPromoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All three fields are set once construction returns, because the init block throws otherwise.
     */
    lateinit var backgroundCard: CardView
    lateinit var closeButton: ImageView
    lateinit var learnMoreButton: Button

    init {
        // With attachToRoot false, inflate returns the layout root rather than this FrameLayout,
        // so it can be cast below; addView then attaches it.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.view_instagram_promo_card, this, false)

        addView(rootView)

        // Every view of the card must be present in the layout; otherwise the first missing one is reported
        var missingId = R.id.card_instagram_promo_close
        val close = ViewUtils.findChildViewById(missingId, rootView) as ImageView?
        if (close != null) {
            missingId = R.id.card_instagram_promo_learn_more
            val learnMore = ViewUtils.findChildViewById(missingId, rootView) as Button?
            if (learnMore != null) {
                // These four views are only checked for presence, never kept.
                missingId = R.id.card_instagram_promo_line_1
                if ((ViewUtils.findChildViewById(missingId, rootView) as TextView?) != null) {
                    missingId = R.id.card_shop_app_promo_guideline
                    if ((ViewUtils.findChildViewById(missingId, rootView) as Guideline?) != null) {
                        missingId = R.id.card_shop_app_promo_line_2
                        if ((ViewUtils.findChildViewById(missingId, rootView) as TextView?) != null) {
                            missingId = R.id.card_shop_app_promo_logo
                            if ((ViewUtils.findChildViewById(missingId, rootView) as ImageView?) != null) {
                                // The layout root must be a CardView, or this cast throws
                                // ClassCastException.
                                backgroundCard = rootView as CardView
                                closeButton = close
                                learnMoreButton = learnMore
                            }
                        }
                    }
                }
            }
        }

        // backgroundCard is assigned only when all six lookups succeed, so it serves as the
        // success flag, and missingId then holds the ID that failed.
        if (!::backgroundCard.isInitialized) {
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    /**
     *  Handle click by pressing the card background
     *
     *  @param block   Handle the click using this block of code
     */
    fun setOnBackgroundClick(block: () -> Unit) = backgroundCard.setOnClickListener { block() }

    /**
     *  Handle click by pressing Close button
     *
     *  @param block   Handle the click using this block of code
     */
    fun setOnCloseClick(block: () -> Unit) = closeButton.setOnClickListener { block() }

    /**
     *  Handle click by pressing Learn more button
     *
     *  @param block   Handle the click using this block of code
     */
    fun setOnLearnMoreClick(block: () -> Unit) = learnMoreButton.setOnClickListener { block() }

    companion object {
        /** Read by the promo click group's default branch. */
        const val DEFAULT_MODE = 0
    }
}
