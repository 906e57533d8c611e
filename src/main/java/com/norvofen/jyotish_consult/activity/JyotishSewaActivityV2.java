package com.norvofen.jyotish_consult.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.snackbar.Snackbar;

import com.norvofen.R;
import com.norvofen.databinding.ParewaActivityJyotishSewaBinding;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.jyotish.JyotishConsultantFragment;
import com.norvofen.jyotish_consult.fragments.ActionType;
import com.norvofen.jyotish_consult.fragments.BottomSheetState;
import com.norvofen.jyotish_consult.fragments.CheckoutBottomSheetAPI;
import com.norvofen.jyotish_consult.fragments.CheckoutBottomSheetFragment;
import com.norvofen.jyotish_consult.fragments.CheckoutFragmentV2;
import com.norvofen.jyotish_consult.listener.CheckoutAPI;
import com.norvofen.jyotish_consult.listener.CouponAPI;
import com.norvofen.jyotish_consult.model.LocalBroadCastPaymentState;
import com.norvofen.jyotish_consult.rowComponent.CheckoutBox;
import com.norvofen.jyotish_consult.service.BillingPaymentService;
import com.norvofen.jyotish_consult.fragments.ItemType;
import com.norvofen.jyotish_consult.fragments.KundaliGenderType;
import com.norvofen.jyotish_consult.fragments.LaunchLoginInterface;
import com.norvofen.jyotish_consult.fragments.LoginDialog;
import com.norvofen.jyotish_consult.fragments.NoItemSelectedDialogFragment;
import com.norvofen.jyotish_consult.fragments.NoItemSelectedListener;
import com.norvofen.jyotish_consult.fragments.SelectKundaliDialogFragment;
import com.norvofen.jyotish_consult.fragments.ProductFragment;
import com.norvofen.jyotish_consult.listener.ProductAPI;
import com.norvofen.jyotish_consult.model.CheckoutHomeBlockResultEvent;
import com.norvofen.jyotish_consult.model.CheckoutModel;
import com.norvofen.jyotish_consult.model.Consultant;
import com.norvofen.jyotish_consult.model.JanmaKundali;
import com.norvofen.jyotish_consult.model.KundaliType;
import com.norvofen.jyotish_consult.model.MatchingKundali;
import com.norvofen.jyotish_consult.model.PriceInfo;
import com.norvofen.jyotish_consult.rowComponent.SelectKundaliData;
import com.norvofen.jyotish_consult.store.ConsultantConfig;
import com.norvofen.jyotish_consult.store.ProductUtilsType;
import com.norvofen.jyotish_consult.util.BaseCallInitiatorActivity;
import com.norvofen.jyotish_consult.util.Constants;
import com.norvofen.jyotish_consult.util.ConsultantUtil;
import com.norvofen.jyotish_consult.util.JyotishProductKundaliUtils;
import com.norvofen.kundali.models.KundaliData;
import com.norvofen.kundali.models.KundaliMatchingData;
import com.norvofen.library.BusProvider;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.shareable_model.CallSession;
import com.norvofen.sociallayer.SocialUiFactory;
import com.squareup.otto.Subscribe;

/**
 * The astrologer consultation screen (Jyotish Sewa, the app link norvofen://app/jyotish_sewa): the
 * kundali to call with, the user's ticket and the consultants online (ProductFragment); a
 * consultant's profile opens over it. A "ticket_number" extra is a ticket already bought.
 */
public class JyotishSewaActivityV2 extends BaseCallInitiatorActivity implements ProductAPI, LaunchLoginInterface, CheckoutAPI, CouponAPI {
    public static final int CHECKOU_RESULT_CODE = 498;
    /** Set while the screen exists, so the cards that open it don't open a second one. */
    public static boolean isThisActivityRunning = false;

    private long ticketNumber;
    private String email;
    private PriceInfo priceInfo;
    private String kundaliPayload;
    /** The billing service of the purchase under way, while this screen is bound to it. */
    private BillingPaymentService billingService;
    private final ServiceConnection billingConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof BillingPaymentService.LocalBinder) {
                billingService = ((BillingPaymentService.LocalBinder) service).getService();
                billingService.setParameter(JyotishSewaActivityV2.this, priceInfo == null ? 0f : (float) priceInfo.getFinalPrice());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            billingService = null;
        }
    };
    /** The billing service's progress: a ticket bought goes back to the product screen with it. */
    private final BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadCastPaymentState state = (LocalBroadCastPaymentState) intent.getSerializableExtra("payment_status");
            long ticket = intent.getLongExtra("ticket_number", 0);
            if (state == LocalBroadCastPaymentState.PAYMENT_SUCCESSFUL && ticket > 0) {
                unbindBilling();
                onTicketBought(ticket);
            } else if (state != LocalBroadCastPaymentState.PURCHASED_PAYMENT_STARTED && state != LocalBroadCastPaymentState.PENDING_PAYMENT_STARTED) {
                unbindBilling();
                Fragment checkout = getSupportFragmentManager().findFragmentByTag(CheckoutFragmentV2.Companion.getTAG());
                if (checkout != null) {
                    ((CheckoutFragmentV2) checkout).enableAllPayment();
                }
                String message = intent.getStringExtra("error_message");
                Snackbar.make(findViewById(R.id.content_frame), TextUtils.isEmpty(message)
                        ? LanguageUtility.getLocalizedString(JyotishSewaActivityV2.this, R.string.parewa_payment_error_message) : message, Snackbar.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ParewaActivityJyotishSewaBinding binding = ParewaActivityJyotishSewaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.swipeRefreshLayout.setEnabled(false);
        isThisActivityRunning = true;
        ConsultantConfig.Companion.getInstance().init(this);
        ticketNumber = getIntent().getLongExtra("ticket_number", 0);
        // registered before the product screen, so the price is known when it lays out its rows
        BusProvider.getBus().register(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(paymentReceiver, new IntentFilter("paymetn_local_broadcast_receiver"));
        if (savedInstanceState == null) {
            Fragment fragment = ProductFragment.Companion.getInstance(this, ticketNumber, getIntent().getStringExtra("call_payload"));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, ProductFragment.Companion.getTAG())
                    .commit();
        }
    }

    @Override
    public void onDestroy() {
        BusProvider.getBus().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver);
        if (billingService != null) {
            billingService.setPendingActivityDestroyed(true);
        }
        unbindBilling();
        isThisActivityRunning = false;
        super.onDestroy();
    }

    /** The ticket's price comes with the product's checkout page. */
    @Subscribe
    public void onCheckoutDetailReceived(CheckoutHomeBlockResultEvent event) {
        CheckoutModel model = event.getCheckoutModel();
        if (model != null && model.getListPrice() != null && model.getFinalPrice() != null) {
            priceInfo = new PriceInfo(model.getListPrice(), model.getFinalPrice(),
                    ConsultantConfig.Companion.getInstance().getProdutVariant().getCurrencySymbol());
        }
    }

    /** "My orders" (the item the product screen shows) opens the user's orders. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.my_order, 2, LanguageUtility.getLocalizedString(this, R.string.parewa_my_order));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.my_order) {
            startActivity(new Intent(this, OrderActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBuyTicket() {
        navigateToCheckout(ProductFragment.Companion.getTAG(), false);
    }

    /** Buying a ticket needs a signed-in user: without one the sign-in dialog opens. */
    @Override
    public void navigateToCheckout(String productId, boolean shouldRetainExistingData) {
        if (EverestBackendAuth.getInstance().getCurrentUser() == null) {
            LoginDialog dialog = new LoginDialog();
            dialog.setLoginInfo(LanguageUtility.getLocalizedString(this, R.string.parewa_call_login));
            dialog.show(getSupportFragmentManager(), "LoginDialog");
        } else if (getSupportFragmentManager().findFragmentByTag(CheckoutFragmentV2.Companion.getTAG()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new CheckoutFragmentV2(this), CheckoutFragmentV2.Companion.getTAG())
                    .addToBackStack(CheckoutFragmentV2.Companion.getTAG())
                    .commit();
        }
    }

    /** After an eSewa charge the product screen shows the ticket the charge gave, if any. */
    @Override
    public void showCheckoutTransactionFragment(String reference) {
        runOnUiThread(() -> getSupportFragmentManager().popBackStack(CheckoutFragmentV2.Companion.getTAG(), FragmentManager.POP_BACK_STACK_INCLUSIVE));
    }

    /** Google Play's purchase runs in BillingPaymentService, which reports back by local broadcast. */
    @Override
    public void makeGooglePayment() {
        Intent intent = new Intent(this, BillingPaymentService.class)
                .putExtra(BillingPaymentService.ACTIVITY, JyotishSewaActivityV2.class);
        startService(intent);
        bindService(intent, billingConnection, BIND_AUTO_CREATE);
    }

    /** The checkout's sheet of that kind: a discount code, a gift voucher, or the contact form before eSewa. */
    @Override
    public void openGiftCouponView(CheckoutBox checkoutBox, BottomSheetState bottomSheetState, CheckoutBottomSheetAPI checkoutBottomSheetAPI) {
        CheckoutBottomSheetFragment sheet = new CheckoutBottomSheetFragment(this, checkoutBottomSheetAPI);
        Bundle args = new Bundle();
        args.putString("bottom_sheet_type", checkoutBox.name());
        args.putSerializable("call_session", callSession);
        sheet.setArguments(args);
        sheet.show(getSupportFragmentManager(), CheckoutBottomSheetFragment.class.getSimpleName());
    }

    /** The email the contact form takes goes with the user's call session. */
    @Override
    public void setSelfEmail(String email) {
        this.email = email;
        alterCallSession(email);
    }

    /** A redeemed gift voucher's ticket goes back to the consultation, as a bought one does. */
    @Override
    public void onSucessfullyVoucherCodeReedemed(long credits) {
        onTicketBought(credits);
    }

    /** The product screen takes the ticket bought and the checkout closes. */
    private void onTicketBought(long ticket) {
        ticketNumber = ticket;
        ProductFragment product = productFragment();
        if (product != null) {
            product.setDontResume(false);
        }
        getSupportFragmentManager().popBackStack(CheckoutFragmentV2.Companion.getTAG(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public boolean isServiceRunning(Class<?> serviceClass) {
        return serviceClass == BillingPaymentService.class ? billingService != null : super.isServiceRunning(serviceClass);
    }

    @Override
    public void setEsewaLoadingInProgress(boolean isProgress) {
        if (isProgress) {
            Snackbar.make(findViewById(R.id.content_frame), LanguageUtility.getLocalizedString(this, R.string.parewa_payment_error_message), Snackbar.LENGTH_LONG).show();
        }
    }

    private void unbindBilling() {
        if (billingService != null) {
            unbindService(billingConnection);
            billingService = null;
        }
    }

    @Override
    public void launchLogin() {
        SocialUiFactory.getSocialController(this).startLogin(true, "jyotish_sewa");
    }

    @Override
    public void onCancel() {
    }

    @Override
    public long getTicketNumber() {
        return ticketNumber;
    }

    @Override
    public void setTicketNumber(long ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    @Override
    public void setTicketNumberAndEmail(long ticketNumber, String email) {
        this.ticketNumber = ticketNumber;
        this.email = email;
    }

    @Override
    public void call(long ticketNumber, String callId, CallSession.CallerInformation callerInformation) {
        // Puts the user through to the consultant: the call screen, with the ticket and the kundali payload.
        callSession.setPeer(callerInformation);
        newBuilder(callSession, this)
                .setPayload(callId)
                .setSku(Constants.JYTOISH_SEWA_SKU_ID)
                .setTicketNumber(ticketNumber)
                .setProductType(ProductUtilsType.KUNDALI)
                .launchCall();
    }

    @Override
    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    @Override
    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    @Override
    public void setKundaliPayload(String kundali) {
        this.kundaliPayload = kundali;
    }

    @Override
    public String getKundaliPayload() {
        return kundaliPayload;
    }

    @Override
    public void dismissTransparentDialog() {
    }

    /** The consultant's profile opens over the list; Back returns to it. */
    @Override
    public void openConsultantProfile(Consultant item) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, JyotishConsultantFragment.Companion.getJyotishProfileFragment(item, item.getKey(), false))
                .addToBackStack(null)
                .commit();
    }

    /** The kundali to consult with is missing: a dialog asks for it and its "select" opens the choice. */
    @Override
    public void onCallEssentialsNotSelected(ItemType selectKundali, ActionType actionType) {
        ProductFragment fragment = productFragment();
        if (fragment == null) {
            return;
        }
        SelectKundaliData selected = fragment.getSelectKundaliData();
        KundaliGenderType side = selected.getBaarKundaliData() == null ? KundaliGenderType.BAAR : KundaliGenderType.BADHU;
        NoItemSelectedDialogFragment dialog = new NoItemSelectedDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("item_type", selectKundali);
        args.putSerializable("listener", (NoItemSelectedListener) () -> selectJanmaKundali(null, side, selected.getType()));
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "NoItemSelectedDialogFragment");
    }

    /** Opens the list of the user's kundalis, the one chosen before ("clientName", its key) marked. */
    @Override
    public void selectJanmaKundali(String clientName, KundaliGenderType clientGender, KundaliType kundaliType) {
        SelectKundaliDialogFragment dialog = new SelectKundaliDialogFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(clientName)) {
            args.putString("selected_kundali_key", clientName);
        }
        args.putSerializable("kundali_type", kundaliType);
        args.putSerializable("kundali_gender_type", clientGender);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "SelectKundaliDialogFragment");
    }

    /**
     * The kundali chosen in SelectKundaliDialogFragment becomes the one to consult with (its chart
     * worked out if it has none); with both sides of a matching chosen, the matching is worked out.
     */
    public void onKundaliSelected(KundaliData kundaliData, KundaliGenderType genderType, KundaliType kundaliType) {
        ProductFragment fragment = productFragment();
        if (fragment == null) {
            return;
        }
        kundaliData.chart();
        SelectKundaliData selected = fragment.getSelectKundaliData();
        if (kundaliType == KundaliType.JANMAKUNDALI) {
            fragment.setSelectedJanmaKundali(new JanmaKundali(kundaliData,
                    ConsultantUtil.getInstance().getEnglishNepaliDataFromKundaliData(kundaliData, true)));
        } else if (genderType == KundaliGenderType.BAAR) {
            selected.setBaarKundaliData(kundaliData);
        } else {
            selected.setBadhuKundaliData(kundaliData);
        }
        if (kundaliType == KundaliType.MATCHING_KUNDALI && selected.getBaarKundaliData() != null && selected.getBadhuKundaliData() != null) {
            selected.setMatchingData(JyotishProductKundaliUtils.INSTANCE.calculateMatching(new MatchingKundali(
                    selected.getBaarKundaliData(), selected.getBadhuKundaliData(), null)).getFirst());
        }
        // the matching row shows the same SelectKundaliData, changed in place: it is told to rebind, as closing a side does
        fragment.updateKundali(kundaliType == KundaliType.MATCHING_KUNDALI);
    }

    private ProductFragment productFragment() {
        return (ProductFragment) getSupportFragmentManager().findFragmentByTag(ProductFragment.Companion.getTAG());
    }

    /** The matching's page opens in a dialog over the product. */
    @Override
    public void displayMatchingKundali(KundaliMatchingData kundaliData) {
        JyotishProductKundaliUtils.INSTANCE.displayMatchingKundali(kundaliData, this);
    }

    /** The kundali's chart page opens in a dialog over the product. */
    @Override
    public void displayJanmaKundali(KundaliData kundaliData) {
        JyotishProductKundaliUtils.INSTANCE.displayJanmaKundali(kundaliData, this);
    }
}
