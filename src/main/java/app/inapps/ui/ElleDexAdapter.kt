/*
 * Binds a list of plan features into RecyclerView rows, each showing a title, an optional subtitle
 * and a status icon. showAsUnavailable switches every row to the red close icon and hides all
 * subtitles. Both features and showAsUnavailable are plain vars with no notify calls, so callers
 * must refresh the adapter after changing them.
 */
package app.inapps.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings
import views.ViewUtils
import app.resources2.DrawableIds
import inapps.InAppsHeaderBinding
import plans.PlanFeature

class ElleDexAdapter(features: List<PlanFeature>) :
    RecyclerView.Adapter<ElleDexAdapter.PlanFeatureViewHolder>() {

    var features = features

    var showAsUnavailable: Boolean = false

    override fun getItemCount(): Int = features.size

    override fun onBindViewHolder(holder: PlanFeatureViewHolder, position: Int) {
        // A position past the end of features leaves the row as it was instead of throwing.
        val feature = features.getOrNull(position)
            ?: return

        holder.titleTextView.text = ResourceStrings.getStringRes(feature.name)

        val subtitleResId = feature.description
        // The subtitle is hidden when the feature has no description resource or while
        // showAsUnavailable is true, and its text is set only when shown.
        val shouldShowSubtitle = subtitleResId != null && !showAsUnavailable
        ViewUtils.setVisible(holder.subtitleTextView, shouldShowSubtitle)
        if (shouldShowSubtitle) {
            holder.subtitleTextView.text = subtitleResId?.let { ResourceStrings.getStringRes(it) }
        }

        // Every row gets the same icon, chosen only by the flag.
        val iconResId = if (showAsUnavailable) {
            DrawableIds.vec_close_destructive_red
        } else {
            DrawableIds.vec_check_label_primary
        }
        holder.iconImageView.setImageResource(iconResId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanFeatureViewHolder {
        val binding = inapps.InAppsHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlanFeatureViewHolder(binding)
    }

    inner class PlanFeatureViewHolder(binding: InAppsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleTextView: TextView = binding.title
        val subtitleTextView: TextView = binding.subtitle
        val iconImageView: ImageView = binding.icon
    }
}
