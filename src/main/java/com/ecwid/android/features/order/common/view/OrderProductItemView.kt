/*
 * Renders one order line: its image, name, price, quantity, SKU or custom-item label, preorder
 * badge, selected options and attached files. Both constructors run initViews, which inflates the
 * row layout and fills every lateinit view field, so those fields are set before any other method
 * runs. bindItem fills the cached views from an OrderItem and rebuilds the option and file lists,
 * clearing them first so the view can be bound again to another item. The two public setters
 * change only the divider and the forward-navigation arrow.
 */
package com.ecwid.android.features.order.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account2.ResourceStrings
import app.dialog2.ImageLoader
import views.ViewUtils
import app.orderformat.AppFormatters
import app.order5.OrderItem
import app.order5.OrderItemOption
import app.order5.OrderItemOptionFile
import app.order5.OrderItemOptions
import app.resources.StringIds
import app.sharing.FileData
import com.ecwid.android.general.base.views.HorizontalDivider
import order.LayoutIds
import com.myeshop.android.R.id as ViewIds
import product.wizard.MoneyUtils
import ui.order.clicks.OrderProductClickListener

class OrderProductItemView : ConstraintLayout {

    val imageLoader = ImageLoader()

    private lateinit var nameView: TextView
    private lateinit var priceView: TextView
    private lateinit var skuView: TextView
    private lateinit var preorderView: TextView
    private lateinit var countView: TextView
    private lateinit var optionsLayout: LinearLayout
    private lateinit var filesLayout: LinearLayout
    lateinit var bottomDivider: HorizontalDivider
    private lateinit var imageView: ImageView
    private lateinit var forwardNavigationView: ImageView

    /**
     * Copied into each OptionView when options are built, so it must be assigned before bindItem;
     * rows built earlier keep the old listener. Item-level files use OrderProductClickListener
     * instead.
     */
    var onFileClickListener: ((FileData) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    private fun setFiles(files: List<FileData>) {

        // Clearing first stops rows from piling up when the view is rebound, and an empty list
        // passes false to setVisible.
        filesLayout.removeAllViews()

        ViewUtils.setVisible(filesLayout, files.isNotEmpty())

        for (file: FileData in files) {

            val view = OrderFileView(context)

            view.setFile(file)
            view.setOnClickListener(
                OrderProductClickListener(
                    this,
                    file
                )
            )

            filesLayout.addView(view)
        }
    }

    private fun setIcon(item: OrderItem) {
        val imageUrl: String? = item.imageUrl

        // A null, empty or whitespace-only URL shows the loader's error resource instead of
        // starting a load.
        if (imageUrl.isNullOrBlank()) {
            imageView.setImageResource(imageLoader.errorRes)
        } else {
            imageLoader.loadImage(imageUrl, imageView, context)
        }
    }

    private fun setOptions(itemOptions: OrderItemOptions) {

        optionsLayout.removeAllViews()

        for (option: OrderItemOption in itemOptions.options) {

            val files: List<OrderItemOptionFile>? = option.files?.itemOptionFiles
            val value: String? = option.value

            // Options with neither a non-blank value nor at least one file are skipped: a value of
            // two spaces with no files adds no row, while a blank value with one file still does.
            val hasValue: Boolean = !value.isNullOrBlank()
            val hasFiles: Boolean = !(files.isNullOrEmpty())

            if (!hasValue && !hasFiles) {
                continue
            }

            val view = OptionView(context)

            view.setName(option.name)
            view.setValue(option.value)
            view.onFileClickListener = onFileClickListener

            if (files != null) {

                // The mapped list is checked again because OptionView.setFiles makes the file
                // section visible even for an empty list.
                val fileList: List<FileData> = FileData.FileDataMapper.toFiles(files)

                if (fileList.isNotEmpty()) {
                    view.setFiles(fileList)
                }
            }

            optionsLayout.addView(view)
        }
    }

    // Looks up a child of the inflated layout and fails with the resource name when it is absent
    private inline fun <reified T : View> requireChildView(root: View, id: Int): T =
        ViewUtils.findChildViewById(id, root) as T?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id)
            )

    fun initViews(context: Context) {

        // Inflating with this as root but without attaching builds layout params for a
        // ConstraintLayout parent, and addView then attaches the layout.
        val view: View = LayoutInflater.from(context).inflate(LayoutIds.view_order_product, this, false)

        addView(view)

        bottomDivider = requireChildView(view, ViewIds.view_order_product_bottom_divider)
        forwardNavigationView = requireChildView(
            view,
            ViewIds.view_order_product_forward_navigation
        )
        imageView = requireChildView(view, ViewIds.view_order_product_imageview)

        filesLayout = requireChildView(view, ViewIds.view_order_product_linearlayout_files)
        optionsLayout = requireChildView(view, ViewIds.view_order_product_linearlayout_options)

        countView = requireChildView(view, ViewIds.view_order_product_textview_count)
        nameView = requireChildView(view, ViewIds.view_order_product_textview_name)
        preorderView = requireChildView(view, ViewIds.view_order_product_textview_preorder)
        priceView = requireChildView(view, ViewIds.view_order_product_textview_price)
        skuView = requireChildView(view, ViewIds.view_order_product_textview_sku)

        // The ripple foreground is drawn over the fully inflated tree.
        ViewUtils.setSelectableForeground(view = this)
    }

    fun bindItem(item: OrderItem, allowPreorder: Boolean) {

        nameView.text = item.name
        priceView.text = AppFormatters.euroFormatter.apply(item.price)
        val quantity: Long = MoneyUtils.countOf(item.quantity)
        // The count line gets true only when the quantity exceeds 1, so for a quantity of 1 its
        // text is still set but it is passed false.
        ViewUtils.setVisible(countView, quantity > 1)
        countView.text = ResourceStrings.formatString(
            StringIds.order_item_count_pattern,
            quantity
        )
        // Custom items show their label in the SKU line unless the label is already the name
        val itemSku: String? =
            if (item.noProduct) {

                val customItemName: String = ResourceStrings.getStringRes(StringIds.custom_item)

                // When a custom item's name already equals the label, the SKU line would repeat
                // it, so it gets null and is collapsed below.
                if (item.name == customItemName) null else customItemName
            } else {
                // For a real product, the SKU is formatted through the pattern string only when it
                // is non-blank.
                if (item.sku.isNullOrBlank()) null
                else ResourceStrings.formatString(
                    StringIds.order_product_sku_pattern,
                    item.sku
                )
            }

        skuView.text = itemSku
        ViewUtils.setVisibleOrGone(skuView, !itemSku.isNullOrBlank())

        // A null flag counts as false, and the badge needs both the item's flag and allowPreorder.
        val isPreOrder: Boolean = item.isPreOrder ?: false
        ViewUtils.setVisible(preorderView, isPreOrder && allowPreorder)

        setIcon(item)
        setOptions(item.selectedOptions)
        // Item-level files are mapped with toShareLinkFiles, while option files use toFiles.
        setFiles(FileData.FileDataMapper.toShareLinkFiles(item.files.files))
    }

    fun setBottomDividerVisibleElseGone(isVisible: Boolean) =
        ViewUtils.setVisibleOrGone(bottomDivider, isVisible)

    fun setForwardNavigationVisibility(isVisible: Boolean) =
        ViewUtils.setVisible(forwardNavigationView, isVisible)
}
