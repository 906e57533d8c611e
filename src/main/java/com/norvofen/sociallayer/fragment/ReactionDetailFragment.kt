/*
 * Lists the accounts that gave one reaction to a content, and opens a profile when one is tapped.
 * newInstance stores the reaction name and the content id in the arguments. onCreateView builds a
 * new adapter with loading shown, hides the error view and calls loadUsers. loadUsers fetches the
 * accounts on the network executor; on completion it either replaces the rows or shows the error,
 * and in both cases it hides loading. onDestroyView clears binding, and the completion callback
 * returns early when binding is null, so a late result touches no view. Profile clicks are the
 * only interaction acted on.
 */
package com.norvofen.sociallayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.Tasks
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.SocialKit
import com.norvofen.everestdb.databinding.FragmentContentReactionUserListBinding
import com.norvofen.sociallayer.AccountInfo
import com.norvofen.sociallayer.ContentType
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.adapter.ContentReactionUserAdapter
import com.norvofen.sociallayer.io.ReactionType
import com.norvofen.sociallayer.ui.ContentInteractionListener

/**
 * The accounts that gave one reaction to a content, marked with that reaction's icon and colour;
 * tapping one opens their profile.
 */
class ReactionDetailFragment : Fragment(), ContentInteractionListener {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentContentReactionUserListBinding? = null
    /**
     * Rebuilt in each onCreateView; a load that completes later fills whichever adapter the field
     * holds then.
     */
    private lateinit var adapter: ContentReactionUserAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContentReactionUserListBinding.inflate(inflater, container, false)
        this.binding = binding
        // The reaction argument is read with no default, so it is null if absent; both reaction
        // names are passed, LIKE first.
        adapter = ContentReactionUserAdapter(SocialUiFactory.getSocialController(this),
            requireArguments().getString(REACTION), arrayOf(ReactionType.LIKE.name, ReactionType.DISLIKE.name))
        // Loading stays shown until the fetch completes, whether it succeeds or fails.
        adapter.showLoading()
        binding.contentReactionUserList.layoutManager = LinearLayoutManager(context)
        binding.contentReactionUserList.adapter = adapter
        // The error view is hidden each time the view is made and shown only when a fetch fails.
        binding.contentReactionError.root.visibility = View.GONE
        // A new fetch starts each time the view is created, for example when the pager rebuilds
        // this page.
        loadUsers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun loadUsers() {
        // A missing content id becomes an empty string.
        val contentId = requireArguments().getString(CONTENT_ID, "")
        // An absent reaction means LIKE; a name matching no ReactionType constant makes valueOf
        // throw.
        val reactionType = ReactionType.valueOf(requireArguments().getString(REACTION, ReactionType.LIKE.name))
        Tasks.call(EverestDB.getInstance().executors.networkExecutor()) {
            SocialKit.getInstance().client.listContentReactionUsers(contentId, reactionType, "")
        }.addOnCompleteListener { task ->
            val binding = binding ?: return@addOnCompleteListener
            if (task.isSuccessful) {
                // Each returned entity becomes an AccountInfo carrying only its id, name and image
                // URL.
                val users = task.result.entities.map { user ->
                    AccountInfo().also {
                        it.id = user.userId
                        it.name = user.name
                        it.imageUrl = user.imageUrl
                    }
                }
                // The whole list is replaced, not appended.
                adapter.replaceUsers(users)
            } else {
                // On failure the rows stay as they were and only the error view appears.
                binding.contentReactionError.root.visibility = View.VISIBLE
            }
            // Runs on both paths, so the loading row never outlives the fetch.
            adapter.hideLoading()
        }
    }

    /**
     * The account type comes from the tapped row and is passed on unchanged.
     */
    override fun onProfileClick(accountId: String, isBusinessAccount: Boolean) {
        SocialUiFactory.getSocialController(this).openUserProfile(accountId, isBusinessAccount)
    }

    /**
     * These interactions are not handled on this screen.
     */
    override fun onContentClick(contentType: ContentType, contentId: String) {}
    override fun onContentLongClick(contentType: ContentType, contentId: String) {}
    override fun onLikeClick(contentType: ContentType, contentId: String) {}
    override fun onDislike(contentType: ContentType, contentId: String) {}
    override fun onEdit(contentType: ContentType, contentId: String) {}
    override fun onDelete(contentType: ContentType, contentId: String) {}
    override fun onReport(contentType: ContentType, contentId: String) {}

    companion object {
        private const val REACTION = "reaction"
        private const val CONTENT_ID = "content_id"

        @JvmStatic
        fun newInstance(reaction: String, contentId: String): ReactionDetailFragment {
            val fragment = ReactionDetailFragment()
            fragment.arguments = Bundle().apply {
                putString(REACTION, reaction)
                putString(CONTENT_ID, contentId)
            }
            return fragment
        }
    }
}
