/*
 * Lists a product's files in a RecyclerView. Each row shows the file's extension, its size with a
 * unit, its name and an editable description. The owner sets the callbacks, and each view holder
 * wires them once in its init block, so they should be set before rows are created. Description
 * edits are collected into descriptions by file id rather than written back into the file list,
 * and the owner reads them from that map when saving.
 */
package app.product.files

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings
import app.databinding.ProductFileItemBinding
import app.resources.ArrayResourceIds
import app.product.model.ProductFile
import app.product.model.ProductFileEditedData
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.myeshop.android.R

class ProductFilesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until the owner assigns a list; currentFiles and getItemCount treat null as an
     * empty list.
     */
    var files : List<ProductFile>? = null
    /**
     * Edited descriptions keyed by file id. A later edit to the same file replaces its earlier
     * entry, and nothing in this class removes entries.
     */
    val descriptions = HashMap<Long, ProductFileEditedData>()

    var onFileSelected: ((ProductFile) -> Unit)? = null
    var onFileMenuClick: ((View, Long) -> Unit)? = null
    var onDoneAction: (() -> Unit)? = null
    var onFocusGain: (() -> Unit)? = null

    fun currentFiles(): List<ProductFile> {
        return files ?: emptyList()
    }

    override fun getItemCount(): Int {
        return files?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as FileViewHolder).apply {
            val file = currentFiles()[position]

            // Passes on the text after the last dot, or the whole name when it has no dot.
            val fileExtension = com.google.android.play.core.appupdate.d_2.k(file.name.split(".").last())
            extensionView.text = fileExtension

            // Divide by 1024 until the size fits the unit names of the file_sizes array
            val sizeUnits = ResourceStrings.resourceProvider.resources.getStringArray(ArrayResourceIds.file_sizes)
            var size = file.size
            var unitIndex = 0
            // Division stops at the last unit even if the size is still 1024 or more. Integer
            // division truncates: 1,572,864 becomes 1536 and then 1, so the row shows 1 with the
            // third unit.
            while (unitIndex < sizeUnits.size - 1 && size >= 1024L) {
                size /= 1024
                unitIndex++
            }
            val fileSizeFormatted = String.format("%s " + sizeUnits[unitIndex], size.toString())

            sizeView.text = fileSizeFormatted
            nameView.text = file.name
            descriptionWidget.setText(file.description)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = ProductFileItemBinding.inflate(inflater, viewGroup, false)
        return FileViewHolder(binding)
    }

    inner class FileViewHolder(binding: ProductFileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val extensionView : TextView = binding.productFileExtension
        val sizeView : TextView = binding.productFileSize
        val nameView : TextView = binding.productFileName
        val descriptionWidget : EditTextWidget = binding.productFileDescription
        val menuButton : ImageView = binding.productFileMenuButton

        init {
            descriptionWidget.setFocusGainListener {
                onFocusGain?.invoke()
            }
            menuButton.setOnClickListener(ItemClickListener(this@ProductFilesAdapter, this))
            descriptionWidget.setOnEditorActionListener {_, _ ->
                onDoneAction?.invoke()
            }
            // When the holder has no valid position, adapterPosition is out of range, so getOrNull
            // returns null and the edit is skipped.
            descriptionWidget.setValueChangeListener { text ->
                files?.getOrNull(adapterPosition)?.let { file ->
                    descriptions[file.id] = ProductFileEditedData(file.id, text)
                }
            }
            binding.productFileContainerConstraintLayout.setOnClickListener(
                ViewClickDispatcher(this@ProductFilesAdapter, this, 0)
            )
        }
    }
}
