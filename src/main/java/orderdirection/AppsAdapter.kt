/*
 * Shows a list of directions apps, each row with an icon and a localized name. The list and the
 * click callback are fixed at construction, so the row count always equals the size of the apps
 * list. Tapping a row hands that row's app to the callback.
 */
package orderdirection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.account2.ResourceStrings
import app.databinding.ToggleLayoutBinding
import app.directions.DirectionsApp
import orderdirection.R

class AppsAdapter(
    private val apps: List<DirectionsApp>,
    private val onAppClick: (DirectionsApp) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = apps.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AppViewHolder.
        val itemHolder = (holder as AppViewHolder)
        val app = apps[position]
        itemHolder.icon.setImageResource(app.drawableResId)
        itemHolder.name.text = ResourceStrings.text(app.nameResId)
        // The listener is set again on every bind, so a recycled row reports the app now at its
        // position, not the one it showed before.
        itemHolder.root.setOnClickListener { onAppClick(app) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_app, parent, false)
        return AppViewHolder(ToggleLayoutBinding.bind(view))
    }

    /**
     * Keeps the row's views so a bind does not look them up again.
     */
    inner class AppViewHolder(binding: ToggleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val root = binding.containerGroup
        val icon = binding.iconView
        val name = binding.labelView
    }
}
