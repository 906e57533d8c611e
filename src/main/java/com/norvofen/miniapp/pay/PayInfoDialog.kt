/*
 * Shows a checkout summary as a bottom sheet whose rows come from the activity-scoped
 * PayViewModel, so it reads the checkout and address data that other screens of the same activity
 * have stored there. Orientation is read in onViewCreated and again on each configuration change,
 * and setDialogSize uses that flag to resize the window on start, resume and rotation. The sheet
 * is forced fully expanded when shown. Rows are built once as label/value pairs and handed to the
 * nested adapter.
 */
package com.norvofen.miniapp.pay

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.everestdb.R

class PayInfoDialog : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = "PayInfoDialog"
    }

    /**
     * Set in onViewCreated and onConfigurationChanged; setDialogSize only reads it, so it must be
     * set before the window is sized.
     */
    private var isPotrait: Boolean = false
    private lateinit var viewModel: PayViewModel

    /**
     * Does nothing if the dialog or its window is null. In portrait the width is the display width
     * in pixels (for example 1080 on a 1080x2400 screen); otherwise the window matches its parent.
     * API 30 and above read the real size from the context's display; older versions use the
     * window manager's default display.
     */
    private fun setDialogSize() {
        val dialog = dialog
        val window: Window? = dialog?.window
        val size = Point()
        val display: Display? = if (Build.VERSION.SDK_INT >= 30) {
            requireContext().display
        } else {
            window?.windowManager?.defaultDisplay
        }
        if (Build.VERSION.SDK_INT >= 30)
            display?.getRealSize(size)
        else
            display?.getSize(size)

        if (isPotrait) {
            window?.setLayout(size.x, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Re-reads the orientation and resizes straight away, because a rotation changes the display
     * width used in portrait mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isPotrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        setDialogSize()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setCanceledOnTouchOutside(true)
            it.setCancelable(true)
            it.setOnShowListener { _ ->
                it.setOnCancelListener { dismiss() }
            }
            // Expand the bottom sheet fully once it is shown
            it.setOnShowListener { _ ->
                val bottomSheet = (it as BottomSheetDialog)
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // Throws if the bottom sheet container view is not found in the dialog.
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
            it.setOnDismissListener { dismiss() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_dialog_checkout_info, container)
    }

    /**
     * Sizing is also applied in onStart, where the dialog window first exists; repeating it here
     * re-applies the layout when the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this is the same instance other fragments of that activity
        // use, not a new one.
        viewModel = ViewModelProvider(requireActivity()).get(PayViewModel::class.java)
        val orientation = view.findViewById<View>(R.id.root).context.resources.configuration.orientation
        isPotrait = orientation == Configuration.ORIENTATION_PORTRAIT

        val close = view.findViewById<ImageView>(R.id.close)
        val title = view.findViewById<TextView>(R.id.title)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        close.setOnClickListener { dismiss() }

        // Built in a fixed order: shop, price, contents, address. If checkoutInfo is null the list
        // stays empty and no rows are shown; a missing address becomes an empty value.
        val items = mutableListOf<Pair<String, String>>()
        viewModel.checkoutInfo?.let {
            items.add(Pair("Shop Name", it.shopName))
            items.add(Pair("Price", it.displayAmount))
            items.add(Pair("Contents", it.remarks))
            items.add(Pair("Delivery Address", viewModel.checkedAddress?.address ?: ""))
        }

        // The adapter keeps this list as it is now, so later changes to the view model do not
        // update the rows.
        val adapter = CheckoutInfoAdapter(items)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }


    /**
     * Binds each pair's first value as the label and its second value as the shown value.
     */
    class CheckoutInfoAdapter(val items: List<Pair<String, String>>) :
        RecyclerView.Adapter<CheckoutInfoAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.title.setText(item.first)
            holder.value.setText(item.second)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemLayoutView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_checkout_info_component, parent, false)
            return ViewHolder(itemLayoutView)
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.title)
            val value: TextView = itemView.findViewById(R.id.value)
        }
    }
}
