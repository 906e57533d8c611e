/*
 * Builds its list in one of two ways, chosen by the category argument. With a category, a
 * background task on the shared executor loads that category's radios through RadioListRepository
 * and marks each one against the favourite ids; that result is shown once. Without a category, a
 * RadioStoreViewModel for the mode feeds the list through LiveData and is reloaded on every
 * resume. Both paths end in show, which turns each RadioData into a row component with play and
 * favourite clicks.
 */
package com.norvofen.radio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Tasks
import com.norvofen.R
import com.norvofen.library.ServiceLocator
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.radio.RadioUtils
import com.norvofen.radio.model.RadioCategory
import com.norvofen.radio.model.RadioData
import com.norvofen.radio.model.RadioDataSource
import com.norvofen.radio.model.RadioQuery
import com.norvofen.radio.repositories.RadioStore
import com.norvofen.radio.row_component.RowComponentRadioListItem
import com.norvofen.radio.viewmodel.RadioListRepository
import com.norvofen.radio.viewmodel.RadioStoreViewModel
import com.norvofen.radio.viewmodel.factory.RadioStoreViewModelFactory
import java.util.concurrent.Callable

/**
 * A list of radios: those of a category, or else the stations of the given mode. With the
 * FAVOURITE control each row shows its heart, whether the radio is among the user's favourites
 * ("users/~/favradios"), and a tap on it adds or removes the favourite; showFavAtFrontPage puts the
 * favourites first. Tapping a radio plays the list from it on.
 */
class GenericRadioListFragmentV2 : Fragment() {
    private lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * Set only on the mode path, so onResume reloads nothing for a category list.
     */
    private var model: RadioStoreViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        adaptor = EasyMultiRowAdaptor(this)
        recyclerView.adapter = adaptor
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // A missing mode makes this non-null cast throw, so arguments are expected from
        // newInstance.
        val mode = args.getSerializable(MODE) as RadioDataSource
        val category = args.getParcelable<RadioCategory>(CATEGORY)
        if (category != null) {
            val context = requireContext().applicationContext
            val query = RadioQuery(RadioStore.categoryRadiosKey(category.id.toString()))
            // Category path: reading favourite ids and loading the radios both run off the main
            // thread.
            Tasks.call(ServiceLocator.getInstance(context).executor, Callable {
                val favourites = RadioStoreViewModel.favouriteIds()
                // it.id in favourites is a membership test, e.g. favourites {3, 7} marks radio 7
                // true and radio 5 false.
                RadioListRepository(context, query).loadRadios().map { RadioData(it, null, it.id in favourites) }
            }).addOnSuccessListener { show(it) }
        } else {
            val executor = ServiceLocator.getInstance(requireContext()).diskIOExecutor
            model = ViewModelProvider(this, RadioStoreViewModelFactory(mode, true, executor))
                .get(RadioStoreViewModel::class.java)
            // Observed with the view's lifecycle, so updates stop when the view is destroyed and
            // restart with a new view.
            model?.getRadioList()?.observe(viewLifecycleOwner) { show(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // the pages are made at once; a shown page reads its favourites again, changed on another page
        model?.reload()
    }

    private fun show(list: List<RadioData>) {
        // The category task can succeed after the view is destroyed; such a result is dropped.
        if (view == null) return
        val control = requireArguments().getSerializable(CONTROL) as RadioDataSource?
        val shown = if (requireArguments().getBoolean(SHOW_FAV_AT_FRONT_PAGE)) list.sortedByDescending { it.isFavourite } else list
        val radios = shown.mapNotNull { it.radio }
        // Each row's identifier comes from its radio id, e.g. "radio-42".
        adaptor.setItems(shown.mapIndexed { index, radioData ->
            RowComponentRadioListItem(radioData, control).apply {
                setIdentifier("radio-${radioData.radio?.id}")
                // Plays the whole shown list, starting at the tapped row.
                addOnClickListener(RowComponentClickListener { _, _ -> RadioUtils.playList(radios, index, true, true) })
                addOnClickListener(R.id.radio_favourite_action, RowComponentClickListener { _, row ->
                    if (radioData.isFavourite) RadioUtils.removeFavourite(radios[index]) else RadioUtils.addFavourite(radios[index])
                    // The flag flips at once, without waiting for the add or remove. The row is
                    // then rebound so its heart updates; a row without a view holder is skipped.
                    radioData.isFavourite = !radioData.isFavourite
                    row.viewHolder?.let { row.bindViewHolder(it) }
                })
            }
        })
    }

    companion object {
        private const val MODE = "mode"
        private const val CONTROL = "control"
        private const val SHOW_FAV_AT_FRONT_PAGE = "showFavAtFrontPage"
        private const val CATEGORY = "category"

        @JvmStatic
        fun TAG(): String = GenericRadioListFragmentV2::class.java.simpleName

        /**
         * Arguments go into the Bundle, so they survive the fragment being recreated; a null
         * category selects the mode path.
         */
        @JvmStatic
        fun newInstance(
            mode: RadioDataSource,
            control: RadioDataSource? = null,
            showFavAtFrontPage: Boolean = false,
            category: RadioCategory? = null
        ): GenericRadioListFragmentV2 {
            val fragment = GenericRadioListFragmentV2()
            fragment.arguments = Bundle().apply {
                putSerializable(MODE, mode)
                putSerializable(CONTROL, control)
                putBoolean(SHOW_FAV_AT_FRONT_PAGE, showFavAtFrontPage)
                putParcelable(CATEGORY, category)
            }
            return fragment
        }
    }
}
