/*
 * Shows a list of accounts in a RecyclerView, followed by one extra row that acts as a paging
 * spinner. submitList takes a paged result, sets isShowingLoadingView from its next-page token,
 * and passes the entities on with a placeholder item appended. The last position is treated as the
 * loader row (view type 0) and every earlier position as a user row (type 1). User rows load an
 * avatar through Picasso, with a text drawable built from the name as the fallback. Tapping a user
 * row sends the account id and business flag to the listener.
 */
package com.norvofen.sociallayer.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.everestdb.R
import com.norvofen.everestdb.entities.EverestPagedEntities
import com.norvofen.sociallayer.AccountInfo
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.sociallayer.ui.ContentInteractionListener
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.norvofen.sociallayer.ui.utils.UiUtils
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

class ReactionListAdapter(
    val listener: ContentInteractionListener
) : ListAdapter<AccountInfo, ReactionUserHolder>(
    ReactionDiffCallback()
) {
    var isShowingLoadingView: Boolean = false
    fun submitList(items: EverestPagedEntities<AccountInfo>?) {
        // Kotlin's nullable equals returns false when the receiver is null, so a null result or a
        // null token still turns the spinner on; only a token equal to "NIL", in any case, turns
        // it off.
        isShowingLoadingView = !items?.nextPageToken.equals("NIL", true)
        // The placeholder is appended even when items is null, so the adapter then holds exactly
        // one row, the loader.
        super.submitList(addLoaderItem(items?.entities))
    }

    // Appends a placeholder item that is rendered as the loading row
    private fun addLoaderItem(list: List<AccountInfo>?): MutableList<AccountInfo> {
        val rows = mutableListOf<AccountInfo>().apply {
            addAll(list ?: mutableListOf())
        }
        // The id is fixed, but the name is set to the current time, so the placeholder's contents
        // differ from one submission to the next.
        val loaderItem = AccountInfo().also {
            it.id = "loader-item"
            it.name = System.currentTimeMillis().toString()
        }
        rows.add(loaderItem)
        return rows
    }

    /**
     * This relies on the placeholder always being the last item. With 3 users plus the loader,
     * itemCount is 4, so position 3 gets type 0 and positions 0 to 2 get type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionUserHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_content_reaction_user_list_item_loading, parent, false)
            // The loader holder extends ReactionUserHolder, so both branches satisfy the adapter's
            // holder type.
            ReactionNavigationHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_content_reaction_user_list_item, parent, false)
            // The listener is attached once, when the holder is created. The clicked position is
            // resolved at tap time, so rebinding the holder to another row needs no new listener.
            ReactionUserHolder(view).also { holder ->
                view.setOnClickListener {
                    handleUserItemClick(holder, it)
                }
            }
        }
    }

    private fun handleUserItemClick(holder: ReactionUserHolder, view: View) {
        val position = holder.adapterPosition
        // This ignores taps on a holder that is not currently tied to an adapter position.
        if (position == RecyclerView.NO_POSITION) return
        val user = getItem(position)
        // A null isBusinessAccount is reported as false.
        listener.onProfileClick(user.id, user.isBusinessAccount == true)
    }

    override fun onBindViewHolder(holder: ReactionUserHolder, position: Int) {
        // This branches on the holder's class rather than on the position, because the loader
        // holder is itself a ReactionUserHolder.
        if (holder is ReactionNavigationHolder) {
            if (isShowingLoadingView) {
                holder.loading?.show()
            } else {
                holder.loading?.hide()
            }
        } else {
            val user: AccountInfo = getItem(position)
            val imageView = holder.image
            // The placeholder drawable is sized to 36dp converted to pixels for the current screen
            // density.
            val size = UiUtils.dpToPx(imageView?.context, 36f).toInt()
            val imageURL = user.imageUrl
            val textDrawable = UserProfileTextDrawable.create(user.name, size, size)
            imageView?.run {
                if (TextUtils.isEmpty(imageURL)) {
                    // Cancelling clears any pending load left from the row this recycled view
                    // showed before, so a late image cannot overwrite the text drawable.
                    Picasso.get().cancelRequest(this)
                    setImageDrawable(textDrawable)
                } else {
                    Picasso.get()
                        .load(ImageURLGenerator.getResizedImageUrl(imageURL, 36, 36))
                        .placeholder(textDrawable)
                        .error(textDrawable)
                        .into(this)
                }
            }

            holder.name?.text = user.name
        }
    }

}
