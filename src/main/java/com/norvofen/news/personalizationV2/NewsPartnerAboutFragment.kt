/*
 * Shows a news source's "about" summary as HTML in a bottom sheet whose toolbar carries a single
 * close action. newInstance stores the summary in the arguments under "summary", and onViewCreated
 * reads it back from there and renders it into tvSummary. onCreateView assigns binding, so
 * initToolbar and the summary rendering, both called from onViewCreated, run only after the view
 * exists.
 */
package com.norvofen.news.personalizationV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.HamroUtils
import com.norvofen.R
import com.norvofen.databinding.FragmentNewsPartnerAboutBinding
import com.norvofen.library.autoCleaned
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility

class NewsPartnerAboutFragment : BottomSheetDialogFragment() {
    private var binding: FragmentNewsPartnerAboutBinding by autoCleaned()

    private fun initToolbar() {
        binding.toolbar.inflateMenu(R.menu.menu_close)
        binding.toolbar.setTitle(LanguageUtility.getLocalizedString(context, R.string.news_source_about))
        ColorUtils.tintMenuIcons(requireContext(), binding.toolbar.menu, R.attr.colorControlNormal)

        val item = binding.toolbar.menu.findItem(R.id.action_close)
        // The close item's title is passed back through LanguageUtility so the menu label follows
        // the app's chosen language, not just the resource string.
        item.title = LanguageUtility.getLocalizedString(item.title.toString())

        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_close -> {
                    dismiss()
                    true
                }
                else -> super.onOptionsItemSelected(menuItem)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewsPartnerAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        // arguments is null when the fragment was built without newInstance, giving a null
        // summary; the "" default only covers a bundle that lacks the key.
        val summary = arguments?.getString("summary", "")
        HamroUtils.setHtmlText(binding.tvSummary, summary)
    }

    companion object {
        const val TAG = "SourceAboutFragment"

        fun newInstance(summary: String): NewsPartnerAboutFragment {
            return NewsPartnerAboutFragment().also { frag ->
                frag.arguments = Bundle().also {
                    // The key must match the "summary" read in onViewCreated.
                    it.putString("summary", summary)
                }
            }
        }
    }
}
