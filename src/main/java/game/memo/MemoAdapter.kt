/*
 * Shows the memo board as a grid of card views and animates card flips. updateBoard replaces the
 * whole list with the board's items in row-major order and redraws everything. Each bind compares
 * the card's coords with selectedPair to choose between a flip animation and a still cover. View
 * holders are built by looking up children by hand, and creation throws when a child is missing.
 */
package game.memo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import views.ViewUtils
import app.memo.MemoLayoutIds
import app.memo.MemoViewIds
import app.memo.databinding.ItemMemoCardBinding
import game.Coords
import game.GameSpace

internal class MemoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<GameSpace.Item>()

    /**
     * Coords of the first and second selected cards, which onBindViewHolder compares; updateBoard
     * clears both before the first turn.
     */
    var selectedPair = Pair<Coords?, Coords?>(null, null)

    var onCardClick: ((GameSpace.Item) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Shows the cards of [gameSpace] in board order. Before the first turn ([hasTurns] false) no
     * card is selected.
     */
    fun updateBoard(gameSpace: GameSpace, hasTurns: Boolean) {
        if (!hasTurns) selectedPair = Pair(null, null)
        items.clear()
        // Sorting keeps the grid order stable, since click handling appends the changed item at
        // the end of the board list.
        items.addAll(gameSpace.items.sortedWith(CardPositionComparator))
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CardViewHolder
        items.getOrNull(position)?.let { item ->
            val binding = holder.binding
            val viewGroup = binding.root
            val card = item.card
            // A board slot without a card stays in the grid but is hidden.
            ViewUtils.setVisible(viewGroup, card != null)
            card?.let {
                val isClicked = item.coords == selectedPair.first
                val isPrevFlipped = item.coords == selectedPair.second
                val isFlipped = it.isRevealed
                // The second selected card always flips; the first one only while no revealed pair is pending
                val isClickState =
                    isPrevFlipped || isClicked && !(isFlipped && selectedPair.second != null)
                if (isClickState) {
                    // Before the half turn, the cover shows the side the card is leaving, the
                    // opposite of the still case below; CardFlipRunnable receives isFlipped for
                    // the second half of the turn.
                    binding.cover.alpha = if (isFlipped) 1f else 0f
                    viewGroup.animate()
                        .rotationY(90f)
                        .setDuration(150)
                        .withEndAction(CardFlipRunnable(binding, isFlipped, viewGroup))
                        .start()
                } else {
                    binding.cover.alpha = if (isFlipped) 0f else 1f
                }
                val text = it.productUrl
                binding.text.text = text
                viewGroup.setOnClickListener(ClickListener(0, this, holder))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(MemoLayoutIds.item_memo_card, parent, false)
        // Id of the child currently looked up, reported when it is missing
        var viewId = MemoViewIds.item_memo_card_cover
        val cover = ViewUtils.find<View>(viewId, view)
        if (cover != null) {
            viewId = MemoViewIds.item_memo_card_image
            val image = ViewUtils.find<ImageView>(viewId, view)
            if (image != null) {
                viewId = MemoViewIds.item_memo_card_text
                val text = ViewUtils.find<TextView>(viewId, view)
                if (text != null) {
                    val binding = ItemMemoCardBinding(view as CardView, cover, text)
                    return CardViewHolder(binding)
                }
            }
        }
        // The message names the resource that was being looked up when the chain stopped.
        val rName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + rName)
    }

    inner class CardViewHolder(
        val binding: ItemMemoCardBinding,
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * Orders items row-major by row * 200 + column; for example, row 1, column 3 gives 203 and row
     * 2, column 0 gives 400. Items without coords sort first.
     */
    object CardPositionComparator : Comparator<GameSpace.Item?> {
        override fun compare(a: GameSpace.Item?, b: GameSpace.Item?): Int =
            compareValues(
                a?.coords?.let { it.row * 200 + it.column },
                b?.coords?.let { it.row * 200 + it.column },
            )
    }
}
