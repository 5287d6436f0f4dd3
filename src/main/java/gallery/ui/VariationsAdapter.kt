/*
 * Binds product variations to RecyclerView rows, showing each one's image, options, price and
 * availability. The rows come from items and the parent product from variationsState; both are
 * plain properties, so assigning them does not refresh the list by itself. Each holder owns its
 * own ImageLoader, whose pending work is disposed when the row detaches. Each row's click goes to
 * an ImageSelectListener given the holder and this adapter.
 */
package gallery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.ImageLoader
import app.product.model.Product
import app.product4.AvailabilityUtils
import app.product4.PriceExtractor
import com.myeshop.android.R
import databinding.ViewProductVariationBinding
import model.ProductVariation

class VariationsAdapter : RecyclerView.Adapter<VariationsAdapter.VariationViewHolder>() {
    var items: List<ProductVariation>? = null
    var onItemClick: ((ProductVariation) -> Unit)? = null
    var variationsState: Product? = null

    override fun getItemCount(): Int {
        val items = this.items
        // A null list counts as empty, so no rows are bound.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: VariationViewHolder, position: Int) {
        val variation = items?.get(position) ?: return
        val state = variationsState
        val variationUrl = variation.variationImage.lastUrl()
        var url = variationUrl
        var product: String? = null
        if (state != null) {
            // The parent product's selected choice supplies a fallback image, its largest URL,
            // used only when the variation has no URL of its own.
            val choice = state.findSelectedChoice()
            if (choice != null) {
                val imageData = choice.imageData
                if (imageData != null) {
                    product = imageData.getLargestUrl()
                }
            }
        }
        if (url == null) {
            url = product
        }
        // The product's image stands in, dimmed, when the variation has none
        val alpha = if (variationUrl != null) {
            1.0f
        } else {
            0.5f
        }
        holder.image.alpha = alpha
        val context = holder.root.context
        // The URL may still be null when neither image exists; it is passed on unchanged.
        holder.loader.displayImage(context, holder.image, url)
        // Options are joined with the default comma-and-space separator, each rendered through
        // PriceExtractor.
        holder.optionsText.text = variation.options.joinToString(transform = PriceExtractor)
        // Price and availability text take the parent product, which may be null; the text color
        // depends on the variation alone.
        holder.priceText.text = AvailabilityUtils.priceOf(state, variation)
        val qtyText: TextView = holder.quantityText
        qtyText.text = AvailabilityUtils.availabilityText(state, variation)
        qtyText.setTextColor(AvailabilityUtils.availabilityColor(variation))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_product_variation, parent, false)
        return VariationViewHolder(ViewProductVariationBinding.bind(view))
    }

    override fun onViewDetachedFromWindow(holder: VariationViewHolder) {
        val disposable = holder.loader.disposable
        if (disposable != null) {
            disposable.dispose()
        }
        super.onViewDetachedFromWindow(holder)
    }

    inner class VariationViewHolder(binding: ViewProductVariationBinding) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.productVariationImageviewProduct
        val loader: ImageLoader
        val optionsText: TextView = binding.productVariationTextviewOptions
        val priceText: TextView = binding.productVariationTextviewPrice
        val quantityText: TextView = binding.productVariationTextviewQuantity
        val root: ConstraintLayout = binding.root

        init {
            loader = ImageLoader()
            root.setOnClickListener(ImageSelectListener(this, this@VariationsAdapter))
        }
    }
}
