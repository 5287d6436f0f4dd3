/*
 * Binds the product files screen, whose root is a CardListWidget holding a RecyclerView and a
 * floating add button. bind casts the root first and keeps it twice, as rootView and as cardList.
 * It then resolves the button and the list by id.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_product_files: files of a product
 */
class ProductFilesBinding(
  private val rootView: CardListWidget,
  @JvmField val cardList: CardListWidget,
  @JvmField val addButton: FloatingActionButton,
  @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
  override fun getRoot(): CardListWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductFilesBinding {
      val root = inflater.inflate(R.layout.fragment_product_files, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductFilesBinding {
      // The cast happens before any lookup, so a wrong root type fails at once. It also
      // smart-casts rootView, so the constructor receives a CardListWidget.
      val cardList = rootView as CardListWidget
      val addButton = requireChild<FloatingActionButton>(rootView, R.id.fragment_product_files_floatingactionbutton_add)
      val recyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_product_files_recyclerview)
      return ProductFilesBinding(rootView, cardList, addButton, recyclerView)
    }
  }
}
