package app.profile.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.SocialMediaCellBinding
import app.adapters.MixedListAdapter

/**
 * This holds its adapter as listener alongside the social media cell binding.
 */
class CardViewHolder(
    val listener: MixedListAdapter,
    val binding: SocialMediaCellBinding
) : RecyclerView.ViewHolder(binding.root), AppSchemaStore {
    /** The adapter's click listener, read when the link is tapped. */
    override val onSocialLinkClick get() = listener.getClickListener()
}
