package com.norvofen.radio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.Tasks
import com.norvofen.library.ServiceLocator
import com.norvofen.radio.RadioUtils
import com.norvofen.radio.model.Radio
import com.norvofen.radio.model.RadioCategory
import com.norvofen.radio.model.RadioDataSource
import com.norvofen.radio.model.RadioQuery
import com.norvofen.radio.repositories.RadioStore
import com.norvofen.radio.viewmodel.RadioListRepository
import com.norvofen.radio.viewmodel.RadioStoreViewModel
import com.norvofen.radio.viewmodel.factory.RadioStoreViewModelFactory
import java.util.concurrent.Callable

/**
 * A list of radios: those of a category, or else the stations of the given mode. With the
 * FAVOURITE control each row shows whether the radio is a favourite; showFavAtFrontPage puts the
 * favourites first. Tapping a radio plays the list from it on.
 */
class GenericRadioListFragmentV2 : Fragment() {
    private var radios: List<Radio> = listOf()
    private lateinit var listView: ListView
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = ListView(inflater.context)
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val mode = args.getSerializable(MODE) as RadioDataSource
        val favouriteControl = args.getSerializable(CONTROL) == RadioDataSource.FAVOURITE
        val category = args.getParcelable<RadioCategory>(CATEGORY)
        adapter = ArrayAdapter(
            requireContext(),
            if (favouriteControl) android.R.layout.simple_list_item_multiple_choice else android.R.layout.simple_list_item_1
        )
        listView.choiceMode = if (favouriteControl) AbsListView.CHOICE_MODE_MULTIPLE else AbsListView.CHOICE_MODE_NONE
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ ->
            listView.setItemChecked(position, radios[position].isFav == true)
            RadioUtils.playList(radios, position, true, true)
        }
        if (category != null) {
            val context = requireContext().applicationContext
            val query = RadioQuery(RadioStore.categoryRadiosKey(category.id.toString()))
            Tasks.call(ServiceLocator.getInstance(context).executor, Callable { RadioListRepository(context, query).loadRadios() })
                .addOnSuccessListener { show(it) }
        } else {
            val executor = ServiceLocator.getInstance(requireContext()).diskIOExecutor
            ViewModelProvider(this, RadioStoreViewModelFactory(mode, true, executor))
                .get(RadioStoreViewModel::class.java)
                .getRadioList().observe(viewLifecycleOwner) { list -> show(list.mapNotNull { it.radio }) }
        }
    }

    private fun show(list: List<Radio>) {
        if (view == null) return
        radios = if (requireArguments().getBoolean(SHOW_FAV_AT_FRONT_PAGE)) list.sortedByDescending { it.isFav == true } else list
        adapter.clear()
        adapter.addAll(radios.map { it.name ?: "" })
        radios.forEachIndexed { index, radio -> listView.setItemChecked(index, radio.isFav == true) }
    }

    companion object {
        private const val MODE = "mode"
        private const val CONTROL = "control"
        private const val SHOW_FAV_AT_FRONT_PAGE = "showFavAtFrontPage"
        private const val CATEGORY = "category"

        @JvmStatic
        fun TAG(): String = GenericRadioListFragmentV2::class.java.simpleName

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
