/*
 * Shows a non-cancelable dialog that explains why a call failed or ended, chosen from the
 * call_state argument. onCreateView reads the product_id, call_session and call_state arguments
 * and looks up product texts. A single when block then sets the title and description, and decides
 * whether a retry or connect button appears. The host activity must implement OnCallInterrupted.
 * The buttons dismiss the dialog and may post RefreshEvent or NotAuthorised on the default
 * EventBus. onStart and onResume size the window to 80% of the display width.
 */
package com.norvofen.jyotish_call.videocall

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.jyotish_consult.store.ProductUtilsType
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.library.util.Utility
import com.norvofen.shareable_model.CallSession
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.norvofen.jyotish_call.videocall.model.CallState
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus

class CallStateDialogFragment : DialogFragment() {
    /**
     * Set in onAttach by casting the host activity, so a host that does not implement
     * OnCallInterrupted throws ClassCastException there. It is only called in the
     * NETWORK_ERROR_FROM_CONSULTANT_SIDE branch.
     */
    lateinit var event: OnCallInterrupted
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        event = activity as OnCallInterrupted
    }

    /**
     * Kept as fields so that showRetry and showRetryOption can change them after onCreateView has
     * found them.
     */
    var connectButton: ImageButton? = null
    var retryText: TextView? = null
    var callSession: CallSession?=null
    /**
     * Set only by the UNAUTHORISED branch and read by notAuthorised when the cross button is
     * pressed.
     */
    var notAuthorized = false
    var productId = ""

    /**
     * Builds a title-less dialog with a transparent background that neither back-press cancelling
     * nor outside touches can close; key events go to DialogKeyListener, which is given this
     * fragment and the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setOnKeyListener(DialogKeyListener(this, dialog));

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.parewa_fragment_callstate_dialog, parent)
        isCancelable = false

        connectButton = view.findViewById(R.id.btn_connect_now)
        val callStatusTitle = view.findViewById<TextView>(R.id.call_status_title)
        retryText = view.findViewById(R.id.retry_text)
        val dialogDesc = view.findViewById<TextView>(R.id.dailog_description)
        val callImage = view.findViewById<ImageView>(R.id.calle_image)
        val cancelButton = view.findViewById<ImageButton>(R.id.btn_cross)

        var callState: CallState?=null
        if(arguments!=null){
            if(arguments!!.containsKey("product_id")){
                productId=arguments!!.getString("product_id").orEmpty()
            }
            if(arguments!!.containsKey("call_session")){
                // A missing or non-CallSession value leaves callSession null, so every peer and
                // userType check below is false.
                callSession=arguments!!.getSerializable("call_session") as? CallSession
            }
            if(arguments!!.containsKey("call_state")) {
                // valueOf throws IllegalArgumentException if the stored string names no CallState,
                // including an empty string.
                callState=CallState.valueOf(arguments?.getString("call_state").orEmpty())
            }
        }
        // Without a product_id, productUtils stays null, so every product text below becomes ""
        // through orEmpty.
        val productUtils = if (productId.isNotEmpty()) {
            ConsultantConfig.getInstance().getProductDetails(requireContext(), productId)
        } else null
        // This 100x100 drawable built from the peer's name is shown at once and reused as
        // Picasso's placeholder and error image, so the image slot is filled even when there is no
        // photo or the load fails.
        val placeholderDrawable =
            UserProfileTextDrawable.create(requireContext(), displayName(callSession), 100, 100)
        // showRetry overwrites this label later, while showRetryOption keeps it.
        if (ProductUtilsType.TELE_MEDICINE == productUtils?.type) {
            retryText?.text =
                LanguageUtility.getLocalizedString(requireContext(), R.string.parewa_tm_redial_doctor)
        }
        callImage.setImageDrawable(placeholderDrawable)
        callSession?.peer?.photo_url?.let {
            // Requests a 100x100 px image to match the placeholder size.
            val builder = ThumborBuilder.create(it, false)
            builder.setWidthPx(100)
            builder.setHeightPx(100)
            Picasso.get()
                .load(builder.build())
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .into(callImage)
        }

        // Stays null when the description from the layout should be kept
        var detailsText: String? = null
        // A null callState, meaning no call_state argument, goes to the else branch, as does any
        // state not listed.
        when (callState) {
            CallState.CONSULTANT_BUSY -> {
                callStatusTitle?.text = LanguageUtility.getLocalizedString(context, R.string.parewa_busy)
                // With no product details this is "", which still replaces the layout's
                // description because only null keeps it.
                detailsText = productUtils?.busyText.orEmpty()
                showRetry(productUtils?.selctOtherConsultantText.orEmpty())
            }
            CallState.REFRESH_PAGE_STATUS_FAILED -> {
                if (!Utility.isNetworkConnected(MyApplication.getAppContext())) {
                    callStatusTitle?.text =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_no_internet)
                    detailsText =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_no_internet_description)
                } else {
                    callStatusTitle?.text =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_call_failed)
                    detailsText =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_call_failed_description)
                }
            }
            CallState.FAILED -> {
                if (!Utility.isNetworkConnected(MyApplication.getAppContext())) {
                    callStatusTitle?.text =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_no_internet)
                    detailsText =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_no_internet_description)
                }else {
                    callStatusTitle?.text =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_call_failed)
                    detailsText =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_call_failed_description)
                }
                // Only the end user gets the retry controls, and showRetry's button just dismisses
                // the dialog.
                if (CallSession.UserType.END_USER.equals(callSession?.userType)) {
                    showRetry(productUtils?.selctOtherConsultantText.orEmpty())
                }
            }
            CallState.NO_ANSWER -> {
                callStatusTitle?.text = LanguageUtility.getLocalizedString(context, R.string.parewa_no_answer)
                detailsText = productUtils?.noAnswerText.orEmpty()
                // Unlike showRetry, this button also posts a redial event.
                showRetryOption()
            }

            CallState.CANCELED-> {
                // For any other user type, nothing is set, so the layout's own title and
                // description remain.
                if (CallSession.UserType.END_USER.equals(callSession?.userType)) {
                    callStatusTitle?.text = LanguageUtility.getLocalizedString(context, R.string.parewa_busy)
                    detailsText = productUtils?.busyText.orEmpty()
                    showRetry(productUtils?.selctOtherConsultantText.orEmpty())
                }
            }
            CallState.UNAUTHORISED -> {
                // This is the only branch that makes the cross button post NotAuthorised.
                notAuthorized = true
                callStatusTitle?.text =
                    LanguageUtility.getLocalizedString(context, R.string.parewa_not_authorized)
                detailsText =
                    LanguageUtility.getLocalizedString(context, R.string.parewa_not_authorized_description)
            }
            CallState.ON_WEB_SOCKET_CLOSED -> {
                if (!Utility.isNetworkConnected(MyApplication.getAppContext())) {
                    callStatusTitle?.text =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_no_internet)
                    detailsText =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_no_internet_description)
                } else {
                    callStatusTitle?.text =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_network_problem)
                    detailsText =
                        LanguageUtility.getLocalizedString(context, R.string.parewa_network_problem_description)
                    if (CallSession.UserType.END_USER.equals(callSession?.userType)) {
                        showRetryOption()
                    }
                }
            }
            CallState.NETWORK_ERROR_FROM_CONSULTANT_SIDE -> {
                callStatusTitle?.text = "Reconnecting"
                detailsText = "Sorry, for inconvenience.\n " +
                        "Your call is being reconnected..."
                // Tells the host the connection is being restored; no retry button is shown in
                // this state.
                if (CallSession.UserType.END_USER.equals(callSession?.userType)) {
                    event.onConnectionChanged(true)
                }
            }
            else -> if (!Utility.isNetworkConnected(MyApplication.getAppContext())) {
                callStatusTitle?.text =
                    LanguageUtility.getLocalizedString(context, R.string.parewa_no_internet)
                detailsText =
                    LanguageUtility.getLocalizedString(context, R.string.parewa_no_internet_description)
            } else {
                // Builds the description from the peer's display name followed by a fixed
                // network-problem sentence.
                detailsText = displayName(callSession) + " 's \n" +
                        " network problem occurred."

                if (CallSession.UserType.END_USER.equals(callSession?.userType)) {
                    showRetry(productUtils?.selctOtherConsultantText.orEmpty())
                }
            }
        }
        // Null keeps the description from the layout; any string, even "", replaces it.
        if (detailsText != null) {
            dialogDesc.text = detailsText
        }
        // Dismisses first, then posts NotAuthorised only if the UNAUTHORISED branch ran.
        cancelButton.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
            notAuthorised()
        })
        return view
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on each start and resume so the window keeps its size when the dialog is shown
        // again.
        setDialogSize()
    }

    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    /**
     * Shows the connect button and retry label without changing their text or icon; a click
     * dismisses the dialog and posts RefreshEvent through redial.
     */
    fun showRetryOption() {
        connectButton?.visibility = View.VISIBLE
        retryText?.visibility = View.VISIBLE
        connectButton?.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
            redial()
        })
    }

    /**
     * For example, a display 1080 px wide gives a width of 864 px, and the height wraps the
     * content. window!! throws if the dialog or its window is absent, so this is only called once
     * the dialog exists.
     */
    fun setDialogSize() {
        val dialog = dialog
        val window = dialog?.window
        val point = Point()
        window!!.windowManager.defaultDisplay.getSize(point)
        window.setLayout((point.x * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Replaces the retry label with the given text and swaps the button icon to avd_list_to_grid;
     * the click only dismisses and posts no event.
     */
    fun showRetry(selectOtherConsultantText: String) {
        connectButton?.visibility = View.VISIBLE
        retryText?.visibility = View.VISIBLE
        retryText?.text=selectOtherConsultantText
        connectButton?.setImageResource(R.drawable.avd_list_to_grid)
        connectButton?.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
        })
    }

    private fun displayName(session: CallSession?): String? {
        return session?.peer?.displayName
    }

    /**
     * Always posts STREAM_MEDICINE as the type, whatever the product type that was looked up.
     */
    private fun redial() {
        EventBus.getDefault().post(
            RefreshEvent(ProductUtilsType.STREAM_MEDICINE)
        )
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Does nothing unless notAuthorized was set while building the view.
     */
    private fun notAuthorised() {
        if (notAuthorized) {
            EventBus.getDefault().post(NotAuthorised())
        }
    }
}
