/*
 * Bottom-sheet form that, depending on its "bottom_sheet_type" argument, redeems a gift voucher,
 * redeems a discount code, or collects an email and phone number before starting an eSewa payment.
 * A submit click validates the fields, then either queues a redemption on Tasks.executor or calls
 * checkoutAPI.launchEsewa directly. Redemption results come back as Otto bus events, which the
 * fragment receives only between onStart and onStop and accepts only when their request id matches
 * the current couponCode. updateButtonSheet switches the shared submit button, spinner and error
 * line between the loading and error states. Closing the sheet by cancel or destroy calls
 * checkoutAPI.enableAllPayment.
 */
package com.norvofen.jyotish_consult.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.jyotish_consult.listener.CouponAPI;
import com.norvofen.jyotish_consult.model.CheckoutRendererParam;
import com.norvofen.jyotish_consult.model.DiscountResponse;
import com.norvofen.jyotish_consult.model.DiscountResult;
import com.norvofen.jyotish_consult.model.PaymentResultEvent;
import com.norvofen.jyotish_consult.rowComponent.CheckoutBox;
import com.norvofen.jyotish_consult.rowComponent.TicketStatus;
import com.norvofen.jyotish_consult.store.ChargeStore;
import com.norvofen.jyotish_consult.store.DiscountResultEvent;
import com.norvofen.jyotish_consult.store.OrderStore;
import com.norvofen.jyotish_consult.util.Constants;
import com.norvofen.library.BusProvider;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.Tasks;
import com.norvofen.shareable_model.CallSession;
import com.squareup.otto.Subscribe;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@SuppressWarnings("ConstantConditions")
public class CheckoutBottomSheetFragment extends BottomSheetDialogFragment {

    private EditText couponEditText;
    private EditText emailEditText;
    private TextView title;
    private EditText phoneEditText;
    private CheckoutBox type;
    private TextView errorView;
    private NepaliTranslatableMaterialButton submitButton;
    /**
     * The last code submitted, trimmed and upper-cased. Both bus handlers compare incoming request
     * ids with it, so once a newer code is submitted, a reply to an earlier code is ignored.
     */
    private String couponCode;
    /**
     * Read from the "call_session" argument in onCreateView. While it is null, neither redeem
     * method sends anything.
     */
    private CallSession callSession;
    /**
     * Read from the "ACTIVE_THEME" preference, defaulting to 0. updateButtonSheet treats 2
     * specially and treats every other value the same way.
     */
    public int theme;
    private TextInputLayout emailLayout;
    private TextInputLayout couponLayout;
    private TextInputLayout phoneLayout;
    /**
     * Host callback that receives the guest email from validateEmailLayout and the ticket id of a
     * redeemed voucher.
     */
    private CouponAPI event;
    private ProgressBar loading;
    private TextView loadingText;
    public CheckoutBottomSheetAPI checkoutAPI;

    /**
     * checkoutAPI must be non-null, because it is called on cancel and in onDestroy.
     */
    public CheckoutBottomSheetFragment(CouponAPI event, CheckoutBottomSheetAPI checkoutAPI) {
        this.event = event;
        this.checkoutAPI = checkoutAPI;
    }

    /**
     * Returns the display height in pixels. The fragment's context must be an Activity, since it
     * is cast to one here.
     */
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


    /**
     * Adds a watcher that, on every text change, clears the error on the field and on its layout.
     * When the flags request it, the watcher also re-enables submit and hides the server error
     * line.
     */
    private void onEditTextChanged(EditText editText, TextInputLayout parentView, boolean enableSubmitButton, boolean vanishErrorView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                editText.setError("", null);
                if (enableSubmitButton) {
                    submitButton.setEnabled(true);
                }
                if (vanishErrorView) {
                    errorView.setVisibility(View.GONE);
                }
                parentView.setError("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Normalises the code, so " abc12 " becomes "ABC12", and stores it in couponCode before any
     * check. With a session and a non-empty code, the request runs on Tasks.executor, where
     * runBlocking waits on the suspend call, so only the executor thread blocks.
     */
    private void reedemCouponCode(String code) {
        couponCode = code.trim().toUpperCase();
        if (callSession != null && !TextUtils.isEmpty(couponCode)) {
            // Local copy, so the request id set on the result is exactly the code that was sent.
            final String requestedCode = couponCode;
            Runnable r = () -> {
                try {
                    DiscountResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                            ChargeStore.Companion.getInstance().redeemDiscountCode(requestedCode, parewaUrl(), Constants.JYTOISH_SEWA_SKU_ID, continuation));
                    // The request id is the bare code, which onDiscountCouponCodeRedeemed compares
                    // with couponCode.
                    result.setRequestId(requestedCode);
                    BusProvider.getBus().post(new DiscountResultEvent(result.getDiscountResponse(), result.isSuccess(), result.getRequestId(), result.getError()));
                } catch (InterruptedException e) {
                    // Restores the thread's interrupt flag; no event is posted in this case.
                    Thread.currentThread().interrupt();
                }
            };
            Tasks.executor.execute(r);
            // Runs on the calling thread right after the task is queued; the loading state ignores
            // the reason string.
            updateButtonSheet(BottomSheetState.VISIBLE_LOADING, "");
        }
    }

    /**
     * Same flow as reedemCouponCode but for a gift voucher: it calls reedemVoucher with the
     * current user and posts the returned PaymentResultEvent as is.
     */
    private void reedemGiftCoupon(String code) {
        couponCode = code.trim().toUpperCase();
        if (callSession != null && !TextUtils.isEmpty(couponCode)) {
            Runnable r = () -> {
                try {
                    PaymentResultEvent result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                            ChargeStore.Companion.getInstance().reedemVoucher(EverestBackendAuth.getInstance().getCurrentUser(), couponCode, parewaUrl(), Constants.JYTOISH_SEWA_SKU_ID, continuation));
                    // Request ids have the form order/coupon/<SKU>/<code>.
                    // getGiftCouponReedemResponse builds the same string from couponCode to
                    // recognise its own reply.
                    result.setRequestId("order/coupon/" + Constants.JYTOISH_SEWA_SKU_ID + "/" + couponCode);
                    BusProvider.getBus().post(result);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            };
            Tasks.executor.execute(r);
            updateButtonSheet(BottomSheetState.VISIBLE_LOADING, "");
        }
    }

    /** The Parewa backend (the system property "parewa.url" when set). */
    private static String parewaUrl() {
        return System.getProperty("parewa.url", Constants.PAREWA_BACKEND_BASEURL);
    }

    /**
     * Sets the sheet container's height to the full window height and expands it, so the sheet
     * opens fully instead of at its peek height.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {

        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private boolean validateEmailLayout(String emailPattern) {
        if (TextUtils.isEmpty(emailEditText.getText().toString().trim())) {
            emailLayout.setError(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_email_required));
            return false;
        } else if (!TextUtils.isEmpty(emailEditText.getText().toString()) && !emailEditText.getText().toString().trim().matches(emailPattern)) {
            emailLayout.setError(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_valid_email));
            return false;
        } else {
            submitButton.setEnabled(false);
            errorView.setVisibility(View.GONE);
            event.setSelfEmail(emailEditText.getText().toString());
            return true;
        }
    }

    /**
     * Only the trimmed length is tested: 10 characters pass, while 9 or 11 get a localized error.
     * On success it has the same side effects as validateEmailLayout, disabling submit and hiding
     * the error line.
     */
    private boolean validatePhoneNumber() {
        if (TextUtils.isEmpty(phoneEditText.getText().toString().trim())) {
            phoneLayout.setError(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_mobile_number_required));
            return false;
        } else if (!TextUtils.isEmpty(phoneEditText.getText().toString()) && phoneEditText.getText().toString().trim().length() != 10) {
            phoneLayout.setError(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_valid_mobile_number));
            return false;
        } else {
            submitButton.setEnabled(false);
            errorView.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Handles voucher replies posted by reedemGiftCoupon and ignores any event whose request id
     * differs from the one built from the current couponCode.
     */
    @Subscribe
    public void getGiftCouponReedemResponse(PaymentResultEvent event) {
        final String reedemCouponRequestID = "order/coupon/" + Constants.JYTOISH_SEWA_SKU_ID + "/" + couponCode;
        if (event != null && reedemCouponRequestID.equals(event.getRequestId())) {
            // A ticket counts only when success is set, the ticket is present and its id is above
            // 0; anything else goes to the error branch.
            if (event.isSuccess() && event.getTicket() != null && event.getTicket().getId() > 0) {
                // valueOf throws IllegalArgumentException unless the status string names a
                // TicketStatus constant exactly. A CLOSED ticket shows the already-used message
                // and leaves the sheet open.
                if (TicketStatus.CLOSED.equals(TicketStatus.valueOf(event.getTicket().getStatus()))) {
                    updateButtonSheet(BottomSheetState.VISIBLE_ERRROR, LanguageUtility.getLocalizedString(getContext(), R.string.parewa_coupon_already_used));
                } else {
                    // The order is stored under the request id before the sheet closes and before
                    // the host receives the ticket id.
                    OrderStore.Companion.getInstance().addOrder(event.getTicket(), event.getRequestId());
                    dismiss();
                    this.event.onSucessfullyVoucherCodeReedemed(event.getTicket().getId());
                }
            } else {
                // The server's error text is used when present; a null or empty one falls back to
                // the localized invalid-code message.
                final String errorMessage = TextUtils.isEmpty(event.getError()) ? LanguageUtility.getLocalizedString(getContext(), R.string.parewa_invalid_coupon_code) : event.getError();
                updateButtonSheet(BottomSheetState.VISIBLE_ERRROR, errorMessage);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The cancel listener is attached inside the show listener, so it takes effect only once
        // the dialog has been shown.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            setupFullHeight(bottomSheetDialog);

            bottomSheetDialog.setOnCancelListener(dialog1 -> checkoutAPI.enableAllPayment());
        });

        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Arguments are optional here; without them callSession stays null. onViewCreated,
        // however, needs the arguments for bottom_sheet_type.
        final View view = inflater.inflate(R.layout.parewa_checkout_form_row_component, container, false);
        if (getArguments() != null)
            callSession = (CallSession) getArguments().getSerializable("call_session");
        return view;
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, including after a successful dismiss, so the host re-enables
        // payments however the sheet was closed.
        checkoutAPI.enableAllPayment();
        super.onDestroy();
    }

    @Subscribe
    public void onDiscountCouponCodeRedeemed(DiscountResultEvent event) {
        // Drops null events and any reply whose request id is not the current couponCode.
        if (event == null || !event.getRequestId().equals(couponCode))
            return;
        final DiscountResponse response = event.getDiscountResponse();
        // A failed request and a missing response both lead to the error state, using the server
        // message or the localized fallback.
        if (!event.isSuccess() || response == null) {
            final String errorMessage = TextUtils.isEmpty(event.getError()) ? LanguageUtility.getLocalizedString(getContext(), R.string.parewa_invalid_coupon_code) : event.getError();
            updateButtonSheet(BottomSheetState.VISIBLE_ERRROR, errorMessage);
            return;
        }
        // The host receives the discounted price, code and final price before the sheet closes.
        checkoutAPI.onDiscountCouponCodeReedemedSucessfully(new CheckoutRendererParam(response.getDiscountedPrice(), response.getCode(), response.getFinalPrice(), true, ""));
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows the started state, so events posted while the sheet is stopped
        // never reach these handlers.
        BusProvider.getBus().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //initialize views
        errorView = view.findViewById(R.id.discount_coupon_invalid);
        couponEditText = view.findViewById(R.id.coupon_code);
        emailEditText = view.findViewById(R.id.email);
        phoneEditText = view.findViewById(R.id.phone);
        submitButton = view.findViewById(R.id.submit_buton);
        ImageButton cross = view.findViewById(R.id.btn_cross);
        loading = view.findViewById(R.id.loading);
        loadingText = view.findViewById(R.id.applying_text);
        title = view.findViewById(R.id.title_text);
        emailLayout = view.findViewById(R.id.coupon_layout_email);
        couponLayout = view.findViewById(R.id.coupon_layout_coupon);
        phoneLayout = view.findViewById(R.id.coupon_layout_phone);
        TextView extraHeaderInfo = view.findViewById(R.id.extra_info);
        extraHeaderInfo.setText(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_voucher_support));

        // Must be read before any updateButtonSheet call, because that method chooses the button
        // colours from it.
        theme = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("ACTIVE_THEME", 0);
        // Requires arguments whose bottom_sheet_type names a CheckoutBox constant; missing
        // arguments or an unknown name make this line throw.
        type = CheckoutBox.valueOf(getArguments().getString("bottom_sheet_type"));
        // Shows the keyboard when the sheet opens; the submit handler switches it to hidden.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Gift box: the coupon field gets focus and voucher hints, and the email field appears
        // only when no user is signed in.
        if (type == CheckoutBox.GIFT_BOX) {
            couponEditText.requestFocus();
            if (EverestBackendAuth.getInstance().getCurrentUser() == null) {
                emailLayout.setVisibility(View.VISIBLE);
                emailLayout.setHint(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_email_required));
                emailEditText.setHint(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_email_required));
            }
            couponEditText.setHint(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_enter_voucher_code));
            couponLayout.setHint(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_enter_voucher_code));
            title.setText(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_voucher_redeem_title));
        } else if (type == CheckoutBox.DISCOUNT_BOX) {
            couponEditText.requestFocus();
            title.setText(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_coupon_reedem_title));
            couponEditText.setHint(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_enter_disocunt_code));
            couponLayout.setHint(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_enter_disocunt_code));
        } else {
            couponLayout.setVisibility(View.GONE);
            title.setText(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_contact_information));
            if (EverestBackendAuth.getInstance().getCurrentUser() == null)
                emailLayout.setVisibility(View.VISIBLE);
            emailLayout.setHint(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_email_required));
            emailEditText.setHint(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_email_required));
            submitButton.setAllCaps(false);
            phoneLayout.setVisibility(View.VISIBLE);
            phoneLayout.setHint(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_mobile_number));
            phoneEditText.setHint(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_mobile_number));
            submitButton.setText(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_launch_esewa_from_contact));
        }
        // With these flags, typing a coupon hides the error line, typing an email re-enables
        // submit only in the contact form, and typing a phone number always re-enables submit.
        onEditTextChanged(couponEditText, couponLayout, false, true);
        onEditTextChanged(emailEditText, emailLayout, type == CheckoutBox.CONTACT_INFORMATION, false);
        onEditTextChanged(phoneEditText, phoneLayout, true, false);

        cross.setOnClickListener(e -> dismiss());
        submitButton.setOnClickListener(e -> {
            //When we submit to server, we hide keyboard
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // A coupon is required for every type except CONTACT_INFORMATION. A signed-out
            // gift-box user must also pass the email check, which disables submit and stores the
            // email on success.
            if (TextUtils.isEmpty(couponEditText.getText().toString().trim()) && type != CheckoutBox.CONTACT_INFORMATION) {
                couponLayout.setError(LanguageUtility.getLocalizedString(getContext(), R.string.parewa_code_required));
                return;
            } else if (type == CheckoutBox.GIFT_BOX && EverestBackendAuth.getInstance().getCurrentUser() == null && !validateEmailLayout("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                return;
            }
            // Only GIFT_BOX and DISCOUNT_BOX send a request. Each one disables submit first, and
            // the redeem method then switches to the loading state.
            if (!TextUtils.isEmpty(couponEditText.getText().toString())) {
                if (type == CheckoutBox.GIFT_BOX) {
                    submitButton.setEnabled(false);
                    errorView.setVisibility(View.GONE);
                    reedemGiftCoupon(couponEditText.getText().toString());
                } else if (type == CheckoutBox.DISCOUNT_BOX) {
                    submitButton.setEnabled(false);
                    errorView.setVisibility(View.GONE);
                    reedemCouponCode(couponEditText.getText().toString());
                }
            }
            if (type == CheckoutBox.CONTACT_INFORMATION) {
                // The email is checked only when its field is visible, that is, when no user is
                // signed in. Both validators always run, so the email and phone fields can show
                // their errors at the same time.
                boolean isEmailValid = true;
                if (emailLayout.getVisibility() == View.VISIBLE) {
                    isEmailValid = validateEmailLayout("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+");
                }
                final boolean isNumberValid = validatePhoneNumber();
                if (isEmailValid && isNumberValid) {
                    // Removes the literal text "*_AHP_Anonymous" (String.replace is not a regex)
                    // from the user id and appends the epoch millis; for example,
                    // "u1*_AHP_Anonymous" at millis 12345 gives "u112345".
                    final String transationdId = callSession.getSelf().getUser_id().replace("*_AHP_Anonymous", "") + System.currentTimeMillis();
                    checkoutAPI.launchEsewa(transationdId, phoneEditText.getText().toString());
                    dismiss();
                }
            }
        });
    }

    /**
     * Switches the submit button, spinner, loading text and error line between the two visible
     * states. Theme 2 uses one pair of button colours and every other theme the other pair. It
     * touches views, so it must run on the UI thread.
     */
    public void updateButtonSheet(BottomSheetState state, String reason) {
        switch (state) {
            case VISIBLE_ERRROR:
                submitButton.setEnabled(true);
                if (theme == 2)
                    submitButton.setBackgroundColor(Color.parseColor("#D07F12"));
                else
                    submitButton.setBackgroundColor(Color.parseColor("#2F80ED"));
                // INVISIBLE keeps the spinner's space in the layout, while GONE on the loading
                // text removes it.
                loading.setVisibility(View.INVISIBLE);
                loadingText.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(reason);
                break;

            case VISIBLE_LOADING:
                if (theme == 2)
                    submitButton.setBackgroundColor(Color.parseColor("#462A05"));
                else
                    submitButton.setBackgroundColor(Color.parseColor("#B9D5FA"));
                submitButton.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                loadingText.setVisibility(View.VISIBLE);
                break;

            // GONE, VISIBLE_IDLE and VISIBLE_SUCESS all end here and close the sheet.
            default:
                dismiss();
        }
    }
}
