/*
 * Shows a bottom-sheet-styled dialog listing the mini apps from the first double-row featured list
 * held by the activity-scoped MiniAppsViewModel. When a row's pin is toggled, the new state is
 * stored in contents under that mini app's id. onCreate must obtain the view model before
 * onCreateView runs. onCreateView renders at once, then renders again each time the view model
 * publishes a collection with a response. Each render rebuilds every row from the current value.
 */
package com.norvofen.miniapp.fragments

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.account.miniapp.FeaturedMiniAppsList
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.Utils
import com.norvofen.miniapp.activity.MiniAppListener
import com.norvofen.miniapp.rowcomponent.MiniAppSelectorRowComponent
import com.norvofen.miniapp.viewmodel.MiniAppCollection
import com.norvofen.miniapp.viewmodel.MiniAppsViewModel

class MiniAppSelectorDialogFragment : DialogFragment() {
    private lateinit var done: Button
    private lateinit var recyclerView: RecyclerView
    val contents = mutableMapOf<String, Boolean>()
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var viewModel: MiniAppsViewModel
    var list: List<MiniApp> = arrayListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press calls dismiss rather than the default cancel, so cancel listeners are not
        // invoked on back.
        val dialog = object : Dialog(requireActivity(), R.style.AppTheme_BottomSheetDialog) {
            override fun onBackPressed() {
                dismiss()
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view=inflater.inflate(R.layout.fragment_miniapp_selector, container)
        recyclerView=view.findViewById(R.id.recycler_view)
        done=view.findViewById(R.id.done)
        val title=view.findViewById<TextView>(R.id.title)

        adapter=EasyMultiRowAdaptor(requireActivity())
        recyclerView.layoutManager=LinearLayoutManager(requireContext())


        done.setOnClickListener { }
        // render draws the value the view model already holds; the observer adds re-renders only
        // for later non-null responses.
        observeViewModel()
        render()

        return view
    }


    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    /**
     * Toggling stores isPinned under this captured mini app's id, not the callback argument's. A
     * later toggle overwrites the earlier one, and a null id records nothing.
     */
    private fun getComponent(miniapp: MiniApp): RowComponent {
        val component = MiniAppSelectorRowComponent(object : MiniAppListener {
            override fun showMiniAppDetail(miniApp: MiniApp) {

            }

            override fun alterMiniApp(isPinned: Boolean, miniAppId: MiniApp) {
                miniapp.id?.let { contents.put(it, isPinned) }
            }

        })
        component.item = miniapp
        // Joins id and pin state as text: id "abc" pinned gives "abctrue". The same app therefore
        // gets a new identity when its pin changes, and a null id yields "nulltrue" or
        // "nullfalse".
        component.setIdentifier(miniapp.id + miniapp.isPinned)

        return component
    }


    private fun observeViewModel() {
        viewModel.items.observe(viewLifecycleOwner, { collection: MiniAppCollection? ->
            if (collection != null && collection.response != null) {
                render()
            }
        })
    }

    /**
     * Only the first DOUBLE_ROW list is shown, in its own order. With no value, no response or no
     * double-row list, the adapter gets an empty list.
     */
    private fun render() {
        val rowComponentList: MutableList<RowComponent> = ArrayList()
        val current = viewModel.items.value
        val list = current?.response

        var doubleRowList: ArrayList<FeaturedMiniAppsList>? = null
        if (current != null && list != null) {
            doubleRowList = arrayListOf()
            for (featuredList in list) {
                if (FeaturedMiniAppsList.ListType.DOUBLE_ROW == featuredList.listType) {
                    doubleRowList.add(featuredList)
                }
            }
            if (doubleRowList?.isNotEmpty() == true) {
                this.list =  arrayListOf()
                //render only one double row
                val doubleRowItem = doubleRowList[0]
                for (i in doubleRowItem.featuredContentsList) {
                    val converted = Utils.convertMiniApp(i.miniApp)

                    rowComponentList.add(getComponent(converted))

                }
            }

        }

        adapter.setItems(rowComponentList)
        recyclerView.setAdapter(adapter)
    }

    private fun setDialogSize() {
        val window = dialog?.window

        val size = Point()

        val display = window?.windowManager?.defaultDisplay
        display?.getSize(size)

        // For a 1080 by 2340 display this sets 972 by 1872 pixels. With no window, every step is
        // skipped; with a window but no display, size stays 0 by 0.
        window?.setLayout((size.x * 0.9).toInt(), (size.y * 0.8).toInt())
        window?.setGravity(Gravity.CENTER)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setDialogSize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope means this dialog shares one MiniAppsViewModel instance with the other
        // fragments of that activity.
        viewModel  = ViewModelProvider(requireActivity()).get(MiniAppsViewModel::class.java)
    }

}
