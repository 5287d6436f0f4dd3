/*
 * Shows a list of text items as RecyclerView cards: each row inflates the card layout and puts
 * that item's text into the card's text view.
 */
package app.elledex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintTextBinding
import com.myeshop.android.R

class FeatureCardAdapter : RecyclerView.Adapter<FeatureCardAdapter.CardViewHolder>() {

    class CardViewHolder(binding: ConstraintTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        val descriptionView = binding.textView
    }

    /**
     * Assigning a new list does not notify the adapter, so whoever sets it must trigger a refresh
     * for the change to show.
     */
    var items: List<CharSequence> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.descriptionView.setText(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder = CardViewHolder(
        ConstraintTextBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.view_plan_details_card_item, parent, false))
    )

}
