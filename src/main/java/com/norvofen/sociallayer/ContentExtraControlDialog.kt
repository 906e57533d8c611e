/*
 * Shows a bottom sheet with up to three actions on one piece of content (dislike, edit, delete,
 * report) and passes the chosen one to a ContentInteractionListener. newInstance puts the content
 * in the fragment arguments and keeps the listener in a field. onCreateView reads the content
 * back, works out permission bits from the signed-in user and business account, and turns them
 * into an ordered option list. It then builds highlight states and icons in that same order and
 * binds them into three fixed holders. A tap notifies the listener, turns off every tap, and
 * dismisses the sheet 500 ms later.
 */
package com.norvofen.sociallayer

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.everestdb.R
import com.norvofen.library.util.ColorUtils
import com.norvofen.sociallayer.ui.ContentInteractionListener

class ContentExtraControlDialog : BottomSheetDialogFragment() {
    // Permission bit flags combined by computeOptionFlags
    private val baseFlags = 0

    /**
     * Each flag is a distinct single bit, so a check like options and editFlag == editFlag tests
     * one permission regardless of the other bits.
     */
    private val editFlag = 256
    private val deleteFlag = 16
    private val reportFlag = 1
    private var interactionListener: ContentInteractionListener? = null
    /**
     * availableOptions, icons and option are parallel lists, matched by index in onCreateView.
     */
    lateinit var availableOptions: List<Option>
    lateinit var icons: List<Int>

    override fun getTheme(): Int {
        // The bottom-sheet theme follows SocialLayer.isEnabled, as the screen's does, whose
        // reaction_normal the options are tinted with.
        return if (SocialLayer.isEnabled) {
            R.style.Theme_Everest_Dark_BottomSheet
        } else {
            R.style.Theme_Everest_Light_BottomSheet
        }
    }

    /**
     * There are only three holders. computeOptionFlags yields at most edit and delete, so the list
     * is at most DISLIKE, EDIT, DELETE, which is three entries.
     */
    lateinit var optionViewFirst: ExtraControlHolder
    lateinit var optionViewSecond: ExtraControlHolder
    lateinit var optionViewThird: ExtraControlHolder

    private fun buildAvailableOptions(
        contentWrapper: ContentWrapper,
        currentUser: EverestUser?
    ): List<Option> {
        val options = computeOptionFlags(contentWrapper, currentUser)
        val newOptions = mutableListOf<Option>()
        newOptions.add(Option.DISLIKE)
        // A null or suspended user gets baseFlags, so only DISLIKE is offered. Any other user gets
        // delete or report from the last branch of computeOptionFlags.
        if (options == baseFlags) return newOptions

        // The order of these checks sets the display order. For example, an author gets flags 256
        // or 16 = 272, giving [DISLIKE, EDIT, DELETE].
        if (options and editFlag == editFlag) {
            newOptions.add(Option.EDIT)
        }
        if (options and deleteFlag == deleteFlag) {
            newOptions.add(Option.DELETE)
        }
        if (options and reportFlag == reportFlag) {
            newOptions.add(Option.REPORT)
        }
        return newOptions
    }

    lateinit var optionViews: List<ExtraControlHolder>
    /**
     * In each pair, the second value is true when the option is drawn in the highlight color.
     */
    lateinit var option: List<Pair<Option, Boolean>>
    private fun buildOptionStates(
        options: List<Option>,
        contentWrapper: ContentWrapper
    ): List<Pair<Option, Boolean>> {
        // Only DISLIKE can be highlighted, and only when disliked is true. A null disliked counts
        // as not disliked.
        return options.map {
            when (it) {
                Option.DISLIKE -> return@map Pair(it, contentWrapper.disliked == true)
                Option.EDIT -> false
                Option.DELETE -> false
                Option.REPORT -> false
            }.let { isHighlighted ->
                return@map Pair(it, isHighlighted)
            }
        }
    }

    private fun getIconResources(
        options: List<Option>,
        contentWrapper: ContentWrapper
    ): List<Int> {
        // Each icon sits at the same index as its option. DISLIKE switches between filled and
        // outline to match the current disliked state.
        return options.map {
            when (it) {
                Option.DISLIKE -> {
                    return@map if (contentWrapper.disliked == true) {
                        R.drawable.ic_thumb_down_filled
                    } else {
                        R.drawable.ic_thumb_down_outline
                    }
                }

                Option.EDIT -> R.drawable.ic_edit
                Option.DELETE -> R.drawable.ic_delete_black
                Option.REPORT -> R.drawable.ic_report_black
            }
        }
    }

    /**
     * This is read from EverestBackendAuth on every access, not cached.
     */
    val currentUser: EverestUser? get() = EverestBackendAuth.getInstance().currentUser
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_content_extra_control, container, false)
        optionViewFirst = ExtraControlHolder(view.findViewById(R.id.extra_option_first))
        optionViewSecond = ExtraControlHolder(view.findViewById(R.id.extra_option_second))
        optionViewThird = ExtraControlHolder(view.findViewById(R.id.extra_option_third))
        optionViews = listOf(optionViewFirst, optionViewSecond, optionViewThird)

        // This cast needs a ContentWrapper under "content", which only newInstance supplies.
        // Without it, the cast of null throws.
        contentWrapper = arguments?.getParcelable<ContentWrapper>("content") as ContentWrapper
        availableOptions = buildAvailableOptions(contentWrapper, currentUser)
        option = buildOptionStates(availableOptions, contentWrapper)
        icons = getIconResources(availableOptions, contentWrapper)
        // Holders past the end of the option list are hidden with GONE, so two options leave the
        // third row out of the layout.
        optionViews.forEachIndexed { index, holder ->
            val container = holder.getView()
            if (index < this.option.size) {
                val option = this.option[index]
                holder.bindOption(option, icons[index])
                // Every holder's listener is cleared so that no second option can fire during the
                // 500 ms before dismiss.
                holder.getView().setOnClickListener {
                    notifyOptionSelected(contentWrapper, option.first)
                    optionViews.forEach {
                        it.getView().setOnClickListener(null)
                    }
                    holder.getView().postDelayed({ dismiss() }, 500)
                }
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
        }
        return view
    }

    /**
     * Returns a bit set that decides which of edit, delete and report appear. The branches are
     * tried in order and the first match wins.
     */
    private fun computeOptionFlags(contentWrapper: ContentWrapper, currentUser: EverestUser?): Int {
        if (currentUser == null || currentUser.isSuspended) return baseFlags
        val authUser = EverestBackendAuth.getInstance()
        val businessAccount = authUser.currentBusinessAccount
        val authUserId = currentUser.uid
        val accountId = businessAccount?.id ?: ""
        // Covers a personal post: the content has no businessId, the user is not acting as a
        // business account, and the user wrote it. This gives edit and delete.
        return if (
            (contentWrapper.businessId.isNullOrEmpty() && accountId.isEmpty()) &&
            authUserId == contentWrapper.userId
        ) {
            baseFlags or editFlag or deleteFlag
        } else if ((
                    !contentWrapper.businessId.isNullOrEmpty() &&
                            accountId == (contentWrapper.businessId ?: "")
                    ) &&
            TextUtils.equals(authUserId, contentWrapper.userId)
        ) {
            // Covers a business post while acting as that same business, when this user wrote the
            // post. This also gives edit and delete.
            baseFlags or editFlag or deleteFlag
        } else if ((
                    !contentWrapper.businessId.isNullOrEmpty() &&
                            accountId == (contentWrapper.businessId ?: "")
                    ) &&
            currentUser.isBusinessMember(contentWrapper.businessId)
        ) {
            // Covers the same business context when the user is a business member but not the
            // author. This gives delete only.
            baseFlags or deleteFlag
        } else {
            // In every other case, an app admin or an account id equal to postOwnerId gets delete,
            // and anyone else gets report. For example, a stranger gets 1, giving [DISLIKE,
            // REPORT].
            baseFlags or if (currentUser.isAppAdmin || (
                        !TextUtils.isEmpty(accountId) &&
                                TextUtils.equals(accountId, contentWrapper.postOwnerId)
                        )
            ) deleteFlag else reportFlag
        }
    }

    private fun notifyOptionSelected(
        contentWrapper: ContentWrapper,
        option: Option
    ) {
        val contentType = contentWrapper.contentType
        // A null contentId reaches the listener as an empty string. When interactionListener is
        // null, a tap notifies nothing.
        val contentId = contentWrapper.contentId ?: ""
        when (option) {
            Option.DISLIKE -> interactionListener?.onDislike(contentType, contentId)
            Option.EDIT -> interactionListener?.onEdit(contentType, contentId)
            Option.DELETE -> interactionListener?.onDelete(contentType, contentId)
            Option.REPORT -> interactionListener?.onReport(contentType, contentId)
        }
    }

    private fun getOptionLabel(
        option: Option
    ): String {
        return when (option) {
            // This reads the contentWrapper field, so it can only run after onCreateView has set
            // it.
            Option.DISLIKE -> LanguageTranslationHelper.getTranslatedString(
                context!!,
                if (contentWrapper.disliked == true) R.string.label_disliked
                else R.string.label_dislike
            )

            Option.EDIT -> LanguageTranslationHelper.getTranslatedString(context!!, R.string.label_edit)
            Option.DELETE -> LanguageTranslationHelper.getTranslatedString(context!!, R.string.label_delete)
            Option.REPORT -> LanguageTranslationHelper.getTranslatedString(context!!, R.string.label_report)
        }
    }

    /**
     * Wraps one option row, finding its icon and name views once, when the holder is constructed.
     */
    inner class ExtraControlHolder(
        private val rootView: View
    ) {
        private val iconView = rootView.findViewById<AppCompatImageView>(R.id.icon)
        private val nameView = rootView.findViewById<TextView>(R.id.name)
        fun getView() = rootView

        fun bindOption(
            option: Pair<Option, Boolean>,
            icon: Int
        ) {
            // A highlighted option uses the fixed reaction_highlighted color. Otherwise the
            // theme's reaction_normal attribute is used, so the color follows getTheme.
            val color = if (option.second) ContextCompat.getColor(context!!, R.color.reaction_highlighted) else
                ColorUtils.getThemeAttrColor(context, R.attr.reaction_normal)
            nameView.setTextColor(color)
            // The icon is tinted with the same color as the label. If the drawable cannot be
            // loaded, null is set and the row shows no icon.
            iconView.setImageDrawable(AppCompatResources.getDrawable(context!!, icon)?.let { drawable ->
                DrawableCompat.setTint(drawable, color)
                drawable
            })
            // The label from getOptionLabel is passed through LanguageTranslationHelper.translate
            // before it is shown.
            nameView.text = LanguageTranslationHelper.translate(getOptionLabel(option.first))
        }
    }

    lateinit var contentWrapper: ContentWrapper

    enum class Option {
        DISLIKE, EDIT, DELETE, REPORT
    }

    companion object {
        /**
         * The content goes into the arguments bundle, but the listener is only assigned to a
         * field, so a fragment rebuilt from its arguments has no listener.
         */
        fun newInstance(
            contentWrapper: ContentWrapper,
            listener: ContentInteractionListener?
        ): ContentExtraControlDialog {
            val dialog = ContentExtraControlDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("content", contentWrapper)
            }
            dialog.interactionListener = listener
            return dialog
        }
    }
}
