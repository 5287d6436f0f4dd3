/*
 * Wraps the root of one catalog product row, built by inflate from R.layout.item_product or passed
 * to bind by a caller that has already inflated it.
 */
package com.myeshop.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/item_product: product row of the catalog
 */
class ItemProductBinding(
  private val rootView: LinearLayout,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemProductBinding {
      val root = inflater.inflate(R.layout.item_product, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ItemProductBinding {
      // No child views are looked up here, so the binding gives access only to the root, and the
      // cast throws ClassCastException if that root is not a LinearLayout.
      return ItemProductBinding(rootView as LinearLayout)
    }
  }
}
