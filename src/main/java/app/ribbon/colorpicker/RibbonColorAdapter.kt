/*
 * Binds a list of ribbon color swatches. For each position, the resource id is resolved to a color
 * int and wrapped as a CustomRibbonColor. The swatch is drawn marked as selected when that color
 * equals selectedColor. A tap on a row reports the color last bound to that row through
 * onColorSelected.
 */
package app.ribbon.colorpicker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.account2.ResourceStrings as ResourceHelper
import app.editor.state.ProductDisplayLayoutIds
import app.language.RibbonColor
import app.language.RibbonColor.CustomRibbonColor

import com.ecwid.android.features.products.display.view.RibbonColorPickerView

import app.databinding.SwitchableGroupBinding

class RibbonColorAdapter : RecyclerView.Adapter<RibbonColorAdapter.ColorViewHolder>() {
    /**
     * These are plain fields, so assigning them triggers no notify call; rows redraw only when the
     * caller notifies the adapter.
     */
    var colorIds: List<Int> = emptyList()
    var selectedColor: RibbonColor? = null
    var onColorSelected: ((RibbonColor) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(ProductDisplayLayoutIds.view_ribbon_color_picker_element, parent, false)

        return ColorViewHolder(SwitchableGroupBinding.bind(view))
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val colorId = colorIds[position]
        val colorInt = ResourceHelper.getColor(colorId)
        val color = CustomRibbonColor(colorInt)
        val selected = color == selectedColor

        holder.boundColor = color

        holder.preview.setRibbonColor(color, selected)
    }

    override fun getItemCount() = colorIds.size

    inner class ColorViewHolder(binding: SwitchableGroupBinding) :
        RecyclerView.ViewHolder(binding.group) {
        val preview = binding.view as RibbonColorPickerView
        var boundColor: CustomRibbonColor? = null

        /**
         * The preview is made non-clickable so that it leaves the touch to itemView. The item's
         * listener reads boundColor at click time, so a recycled holder reports its current color.
         */
        init {
            preview.isClickable = false
            itemView.setOnClickListener {
                onColorSelected?.invoke(boundColor as RibbonColor)
            }
        }
    }
}
