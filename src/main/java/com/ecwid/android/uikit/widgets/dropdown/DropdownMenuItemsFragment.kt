/*
 * A bottom sheet that lists the "items" argument in a vertical RecyclerView, reports the tapped
 * position to onItemSelectedListener, and then closes. createBinding wraps the inflated layout,
 * and bindViews caches its RecyclerView. onBindingCreated then attaches the layout manager and
 * adapter, and onBindingReady wires the click handler. Because recyclerView and adapter are
 * lateinit, the base class must call these in that order.
 */
package com.ecwid.android.uikit.widgets.dropdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import views.ViewUtils
import app.resources2.Layout
import app.resources2.ViewIds
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import arguments.ArgDelegate as FragmentArgumentDelegate
import product.binding.ListBinding
import app.widgets2.DropdownMenuItemsAdapter
import android.widget.LinearLayout

class DropdownMenuItemsFragment : BottomSheetViewBindingFragment<ListBinding>() {

    companion object

    /**
     * A missing argument shows an empty list.
     */
    var argItems: List<DropdownWidget.Item>? by FragmentArgumentDelegate("items")

    /**
     * The value it receives is the adapter position of the tapped row.
     */
    var onItemSelectedListener: ((itemId: Int) -> Unit)? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: DropdownMenuItemsAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding {
        val view = inflater.inflate(Layout.fragment_dropdown_menu_selection, container, false)
        val recyclerViewId = ViewIds.view_dropdown_menu_selection_recycler_view
        // A layout without the list view fails here, and the message names the missing resource.
        val list = ViewUtils.findChildViewById(recyclerViewId, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(recyclerViewId)
            )
        // The root of the layout must be a LinearLayout, or this cast throws.
        return ListBinding(view as LinearLayout, list)
    }

    override fun bindViews(binding: ListBinding) {
        recyclerView = binding.recyclerView
    }

    override fun onBindingCreated(savedInstanceState: Bundle?, binding: ListBinding) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DropdownMenuItemsAdapter(argItems ?: emptyList()).also {
            recyclerView.adapter = it
        }
    }

    override fun onBindingReady(binding: ListBinding) {
        // The sheet is dismissed after every tap, even when no listener is set.
        adapter.itemClickListener = { position ->
            onItemSelectedListener?.invoke(position)
            dismiss()
        }
    }
}
