/*
 * Tells the paging list that two notifications are the same entry when their ids match, and that a
 * row needs no rebind only when the two objects are fully equal.
 */
package app.notifications

import androidx.recyclerview.widget.DiffUtil

import com.elmerio.models.Notification

object NotificationDiffCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean = oldItem == newItem
}
