/*
 * Shows a full-width dialog, anchored to the top, that lists users waiting to join a call, backed
 * by the activity-scoped CallViewModelV2. The view model is fetched in onCreate and observers are
 * attached when the dialog is built. Once the views exist, the list is seeded from the current
 * waitingUsers value, and setItems rebuilds the row components and their dividers. Each row's
 * accept or decline asks the view model to change that user's status. Closing and dismissing
 * report back through view model fields.
 */
package com.norvofen.livekit.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils
import com.norvofen.livekit.R
import com.norvofen.livekit.Util
import com.norvofen.livekit.WaitingUser
import com.norvofen.livekit.simple.CallViewModelV2

class WaitingUserConsentDialog : DialogFragment() {
    private lateinit var viewModel: CallViewModelV2

    private lateinit var recyclerView: RecyclerView

    lateinit var adaptor: EasyMultiRowAdaptor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(CallViewModelV2::class.java)
    }

    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        requireActivity().supportFragmentManager.apply {
            beginTransaction().detach(this@WaitingUserConsentDialog)
            beginTransaction().attach(this@WaitingUserConsentDialog)
        }

        setDialogSize()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Observers are attached before onCreateView, while recyclerView and adaptor are still
        // unset, so setItems checks both before using them.
        observeViewModel()
        val dialog = object : Dialog(requireActivity(), R.style.AppTheme_BottomSheetDialog) {
            // Calls the Dialog's own dismiss, not this fragment's override, so dialogDismissed is
            // not posted on a back press.
            override fun onBackPressed() {
                dismiss()
            }

            override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
                // Runs whenever a dismiss listener is set on the dialog and clears any stored API
                // error before passing the listener on.
                viewModel.chautariApiError.value = null
                super.setOnDismissListener(listener)
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.recycler_view)
        view.findViewById<ImageView>(R.id.close)
            .setOnClickListener { onCloseClicked(it) }
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adaptor = EasyMultiRowAdaptor(activity)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adaptor
        // Seeds the list from the map's current values in its iteration order; a null map leaves
        // the list empty.
        viewModel.waitingUsers.value?.values?.toList()?.let {
            setItems(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.live_kit_waiting_user_dialog, container, false)
    }

    private fun onCloseClicked(view: View) {
        // Stores the close time before dismissing, and the dismiss override then also posts
        // dialogDismissed.
        viewModel.setWaitingUserDialogDismissedTime(System.currentTimeMillis())
        dismiss()
    }

    private fun observeViewModel() {
        viewModel.chautariApiError.observe(this, LiveDataObserverAdapter(ApiErrorHandler()))
        viewModel.waitingUsers.observe(this, LiveDataObserverAdapter(WaitingUsersHandler(this)))
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    override fun dismiss() {
        viewModel.dialogDismissed.postValue(true)
        super.dismiss()
    }

    /**
     * Called from onStart, onResume and after configuration changes, so the width follows the
     * current display. If no display is found, the point stays at 0 by 0 and width 0 is applied.
     */
    private fun setDialogSize() {
        val window = dialog?.window

        val point = Point()
        val display =
            if (Build.VERSION.SDK_INT >= 30) requireContext().display
            else {
                window?.windowManager?.defaultDisplay
            }

        if (Build.VERSION.SDK_INT >= 30) {
            // getRealSize gives the full display size and getSize gives the app-usable area, so
            // the width can differ by API level.
            display?.getRealSize(point)
        } else {
            display?.getSize(point)
        }

        window?.setLayout(point.x, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.TOP)
    }

    private fun addDecoration(position: Int, gapInDp: Float) {
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                1,
                UiUitils.dpToPixel(requireContext(), gapInDp).toInt(),
                position
            )
        )
    }

    // Removes every item decoration except the first one.
    private fun clearDecoration() {
        if (adaptor.itemCount > 0) {
            with(recyclerView) {
                val itemDecorationCount = itemDecorationCount
                if (itemDecorationCount > 0) {
                    // Removes from the last index downward so the remaining indices stay valid
                    // while decorations are removed.
                    for (i in (itemDecorationCount - 1) downTo 1) {
                        removeItemDecorationAt(i)
                    }
                }

            }
        }
    }


    private fun getWaitingUserComponent(user: WaitingUser): RowComponent {

        val component = WaitingUserComponent(user, object : WaitingUserObserver {
            override fun onAction(isApproved: Boolean) {

                val activity = requireContext()
                // Uses the US base URL string when Util.isHealthUs accepts the product type, and
                // the default string otherwise.
                val chautariBaseUrl =
                    if (Util.isHealthUs(viewModel.paramater.productType))
                        activity.getString(R.string.chautari_base_url_us)
                    else
                        activity.getString(R.string.chautari_base_url)
                viewModel.changeWaitingUserStatus(
                    isApproved = isApproved,
                    chautariBaseUrl = chautariBaseUrl,
                    requestOwnerId = user.user_id ?: ""
                )
            }

        })
        // Joins the id and the loading flag, so id "42" with loading true gives "42true", and a
        // row changes identity when its loading state flips.
        component.identifier = user.user_id + user.isLoading
        return component
    }


    internal fun setItems(items: List<WaitingUser>?) {
        if (this::recyclerView.isInitialized && this::adaptor.isInitialized) {
            val components = mutableListOf<RowComponent>()
            // Old decorations are cleared first so that a rebuild does not stack the previous
            // list's dividers on top of new ones.
            clearDecoration()
            items?.forEach {

                val component = getWaitingUserComponent(it)
                components.add(component)
                // Position is the count after adding, so the items get positions 1, 2, 3 in order,
                // each with one 5 dp divider.
                addDecoration(components.size, 5f)
            }
            adaptor.items = components

        }
    }
}
