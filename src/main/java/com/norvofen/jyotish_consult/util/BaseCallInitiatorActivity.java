/*
 * Prepares and launches a consultation call into a separately installed call feature module. On
 * create, the activity resolves the user's own call session through ConsultantUtil. It then checks
 * whether the call module is present, either through the install manager or by loading the call
 * activity class by name, and asks for an install if it is not. Callers fill fields through
 * Builder and call launchCall, which either starts the call activity at once or shows a
 * downloading dialog and lets the install listener start the call once the module arrives. Before
 * the call activity opens, the call permissions are checked; if one is missing, the prepared
 * intent is held and startup resumes in onRequestPermissionsResult. The module-installed flag and
 * the install session id live as static state on ConsultantCallConstant and are shared by every
 * instance.
 */
package com.norvofen.jyotish_consult.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.hamrochat.utils.MessangerHelper;
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2;
import com.norvofen.jyotish_consult.fragments.DynamicDeliveryDownloading;
import com.norvofen.jyotish_consult.fragments.NotSupportedDialogFragment;
import com.norvofen.jyotish_consult.fragments.PermissionDialogFragment;
import com.norvofen.jyotish_consult.listener.PermissionAPI;
import com.norvofen.jyotish_consult.model.ParewaServerConfig;
import com.norvofen.jyotish_consult.store.ConsultantConfig;
import com.norvofen.jyotish_consult.store.ConsultantStore;
import com.norvofen.jyotish_consult.store.ProductUtilsType;
import com.norvofen.library.activities.BaseSplitActivity;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Tasks;
import com.norvofen.shareable_model.CallSession;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses hook in through fetchAvailableTicket and onCallModuleSucessfullyLoaded, which are
 * empty here, and get the launch flow below.
 */
public abstract class BaseCallInitiatorActivity extends BaseSplitActivity implements PermissionAPI {
    private static final String TAG = "BaseCallInitiatorActivity";
    /**
     * Set directly by Builder, then replaced wholesale whenever a getSelf task completes
     * successfully.
     */
    protected CallSession callSession;
    private long ticketNumber;
    private String productName;
    private String productId;
    private String skuId = Constants.JYTOISH_SEWA_SKU_ID;
    private CALL call = CALL.VIDEO_CALL;
    private String payload;
    private Class<? extends AppCompatActivity> launchingActivity = JyotishSewaActivityV2.class;
    private Intent startCallIntent;
    private boolean isSupport;
    /**
     * True only while a downloading dialog is waiting to launch the call; cleared on install
     * success or failure, so a deferred launch happens at most once per dialog.
     */
    private boolean launchCallAfterDownloding;
    /**
     * Shared with the install listener and the failure handler so either can close the dialog;
     * stays null if no dialog was opened.
     */
    private DynamicDeliveryDownloading callModuleDownloadingDialogFragment;
    /**
     * Static, so one value serves every instance; it is put into the call intent only when
     * non-null.
     */
    public static ParewaServerConfig serverConfig;
    private SplitInstallManager splitInstallManager;
    /**
     * When true, the call is placed as a waiting match rather than to a chosen peer:
     * launchCallActivity then needs a match request instead of a peer, and the intent reports the
     * user as not the initiator.
     */
    private boolean isWaitingCall = false;
    // The signalling server: the setting "call.signalling.url" when set (a stand-in).
    private String socketBaseUrl = System.getProperty("call.signalling.url", MyApplication.getInstance().getResources().getString(R.string.parewa_web_server));
    /**
     * Reacts only to the install session whose id was stored by storeSessionIdForVideoCallModule,
     * and only to its INSTALLED status; other sessions and statuses are ignored. The dialog is
     * closed and the deferred launch runs only if a dialog was opened, but
     * onCallModuleSucessfullyLoaded is called either way.
     */
    private SplitInstallStateUpdatedListener listener = state -> {
        if (state.sessionId() == ConsultantCallConstant.SESSION_ID_FOR_VIDEO_CALL_MODULE.intValue() && state.status() == SplitInstallSessionStatus.INSTALLED) {
            ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY = true;
            if (callModuleDownloadingDialogFragment != null) {
                callModuleDownloadingDialogFragment.dismiss();
                if (launchCallAfterDownloding) {
                    launchCallAfterDownloding = false;
                    launchCallActivity();
                }
            }
            onCallModuleSucessfullyLoaded();
        }
    };

    /**
     * Empty by default; subclasses can override it to react once the install listener sees the
     * call module installed.
     */
    public void onCallModuleSucessfullyLoaded() {
    }


    /**
     * Returns false at the first permission not granted. A null context, a null array or an empty
     * array all give true, because the loop is skipped.
     */
    private boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Compares against the product type held in the ConsultantConfig singleton, which
     * Builder.setProductType writes.
     */
    private boolean isOnGoingCallOfType(ProductUtilsType productUtilsType) {
        return ConsultantConfig.Companion.getInstance().getOnGoingProductType() == productUtilsType;
    }

    /**
     * The Builder writes straight into the given activity's fields and creates no new activity.
     */
    public static Builder newBuilder(CallSession callSession, BaseCallInitiatorActivity baseCallActivity) {
        return new Builder(callSession, baseCallActivity);
    }

    /**
     * productName and productId are assigned here, so values a Builder set before onCreate are
     * overwritten by these defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productName = LanguageUtility.getLocalizedString(this, R.string.parewa_jyotish_sewa);
        productId = getString(R.string.jyotish_sewa_product_id);
        // Starts the asynchronous self-session lookup; when it succeeds,
        // storeSessionAndFetchTicket stores the session and calls fetchAvailableTicket.
        setCallSession();
        splitInstallManager = SplitInstallManagerFactory.create(getApplicationContext());
        downloadCallModule(splitInstallManager);
        if (splitInstallManager != null) {
            splitInstallManager.registerListener(listener);
        }
    }

    /**
     * The listener is a lambda that refers to this activity; unregistering it stops install
     * updates from reaching a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (splitInstallManager != null) {
            splitInstallManager.unregisterListener(listener);
        }
        super.onDestroy();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 101 is the one startCallActivity uses when it asks for call permissions.
        switch (requestCode) {
            case 101: {
                // Checks the whole required permission set again instead of reading grantResults,
                // so the held intent starts only when every permission is granted.
                if (hasPermissions(this, Constants.PERMISSIONS_START_CALL)) {
                    if (startCallIntent != null) {
                        startActivityForResult(startCallIntent, 497);
                    }
                } else {
                    // The settings dialog opens only when a permission was denied and the system
                    // will no longer show a rationale, that is, the user chose not to be asked
                    // again. A plain denial does nothing, and the user can try the call again.
                    for (int p = 0, s = permissions.length; p < s; p++) {
                        if (grantResults[p] == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(permissions[p])) {
                            openPermissionRequiredDialog();
                            return;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Removes any dialog already shown under the same tag before showing a new one, so at most one
     * downloading dialog is on screen.
     */
    public void openDynamicFeatureDownloadingFragment(String description, boolean launchCallAfterDownloading) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("DynamicDeliveryDownloading");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        this.launchCallAfterDownloding = launchCallAfterDownloading;
        fragmentTransaction.addToBackStack(null);
        DynamicDeliveryDownloading dynamicDeliveryDownloading = new DynamicDeliveryDownloading();
        callModuleDownloadingDialogFragment = dynamicDeliveryDownloading;
        Bundle extras = new Bundle();
        extras.putString("error_message", description);
        dynamicDeliveryDownloading.setArguments(extras);
        dynamicDeliveryDownloading.show(fragmentTransaction, "DynamicDeliveryDownloading");
    }

    /**
     * Takes one of three paths. If the module is listed as installed, the flag is set. If it is
     * not listed but the call activity class still loads (for example, when it ships with the app
     * itself), the flag is set with no install. If the class is missing, an install request is
     * sent.
     */
    public void downloadCallModule(SplitInstallManager manager) {
        if (!manager.getInstalledModules().contains(getResources().getString(R.string.module_feature_call))) {
            try {
                Class.forName("com.norvofen.jyotish_call.videocall.CallActivity");
                ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY = true;
            } catch (ClassNotFoundException callModuleNotInstalled) {
                LogUtils.logError(TAG, "call activity class not found", callModuleNotInstalled);
                SplitInstallRequest request =
                        SplitInstallRequest.newBuilder()
                                .addModule(getResources().getString(R.string.module_feature_call))
                                .build();
                // The success value of startInstall is the install session id, which is stored so
                // the listener can tell this install's updates apart from others; a failure goes
                // to onCallModuleInstallFailed.
                manager.startInstall(request)
                        .addOnCompleteListener(BaseCallInitiatorActivity::ignoreTask)
                        .addOnSuccessListener(BaseCallInitiatorActivity::storeSessionIdForVideoCallModule)
                        .addOnFailureListener(this::onCallModuleInstallFailed);
            }
        } else {
            ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY = true;
        }
    }


    /**
     * Empty complete listener; the success and failure listeners do the work.
     */
    private static void ignoreTask(Task task) {
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Like setCallSession, but with no ticket fetch. The email is applied only after getSelf
     * completes, and a null or empty email leaves the resolved session's email as it is.
     */
    public void alterCallSession(String email) {
        if (callSession == null) {
            callSession = new CallSession(null, null, CallSession.UserType.END_USER);
        }
        Task<CallSession> task = ConsultantUtil.Companion.getInstance().getSelf(callSession);
        task.addOnSuccessListener(session -> {
            this.callSession = session;
            if (!TextUtils.isEmpty(email)) {
                this.callSession.getSelf().setEmail(email);
            }
        });
    }


    /**
     * Stored statically so the listener of any instance can match install updates to this install.
     */
    private static void storeSessionIdForVideoCallModule(Integer split_install_id) {
        ConsultantCallConstant.SESSION_ID_FOR_VIDEO_CALL_MODULE = split_install_id;
    }

    /**
     * All three features are required; for example, a device whose camera has no autofocus returns
     * false even if it has a microphone.
     */
    public static boolean supportMandatoryPermissionForCall(Activity context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)
                && pm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    private static void printStackTraceOf(Exception e) {
        e.printStackTrace();
    }

    /**
     * The launch flag is always cleared, but the toast appears only if a downloading dialog was
     * open to be dismissed.
     */
    private void onCallModuleInstallFailed(Exception e) {
        printStackTraceOf(e);
        launchCallAfterDownloding = false;
        if (callModuleDownloadingDialogFragment != null) {
            callModuleDownloadingDialogFragment.dismissAllowingStateLoss();
            callModuleDownloadingDialogFragment = null;
            Toast.makeText(this, "Call module could not be downloaded. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The result is not read here; this only asks ConsultantStore to fetch the config for the
     * given consultant from the backend server resource.
     */
    private void requestConsultantConfig(String consultantId) {
        String url = getResources().getString(R.string.parewa_backend_server);
        ConsultantStore consultantStore = ConsultantStore.Companion.getInstance();
        consultantStore.getConsultantConfig(url, consultantId);
    }

    private void storeSessionAndFetchTicket(CallSession callSession) {
        this.callSession = callSession;
        fetchAvailableTicket();
    }

    /**
     * Passes this activity as the PermissionAPI, so the dialog's callbacks reach
     * showSettingForPermission and onDismiss.
     */
    private void openPermissionRequiredDialog() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("PermissionDialogFragment");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        DialogFragment dialogFragment = PermissionDialogFragment.Companion.getInstance("", this);
        dialogFragment.show(fragmentTransaction, "PermissionDialogFragment");
    }

    /**
     * Empty hook, called each time setCallSession resolves the self session.
     */
    public void fetchAvailableTicket() {
    }

    /**
     * Hands the request to Tasks.execute instead of running it in the caller.
     */
    public void fetchConsultantConfig(String consultantId) {
        Tasks.execute(() -> requestConsultantConfig(consultantId));
    }

    private void storeSession(CallSession callSession) {
        this.callSession = callSession;
    }

    public enum CALL {
        VIDEO_CALL, AUDIO_CALL
    }

    public static class Builder {
        BaseCallInitiatorActivity baseCallActivity;

        /**
         * The session is written onto the activity immediately, before any setter runs.
         */
        public Builder(@NotNull CallSession callSession, BaseCallInitiatorActivity baseCallActivity) {
            this.baseCallActivity = baseCallActivity;
            this.baseCallActivity.callSession = callSession;
        }

        public Builder setSku(String skuId) {
            baseCallActivity.skuId = skuId;
            return this;
        }

        public Builder setCallType(CALL call) {
            baseCallActivity.call = call;
            return this;
        }

        public Builder setPayload(String payload) {
            baseCallActivity.payload = payload;
            return this;
        }


        public Builder setLaunchingActivity(Class<? extends AppCompatActivity> launchingActivity) {
            baseCallActivity.launchingActivity = launchingActivity;
            return this;
        }

        public Builder setTicketNumber(long ticketNumber) {
            baseCallActivity.ticketNumber = ticketNumber;
            return this;
        }


        public Builder setProductId(String productId) {
            baseCallActivity.productId = productId;
            return this;
        }

        public Builder setProductName(String productName) {
            baseCallActivity.productName = productName;
            return this;
        }

        /**
         * If the module is not yet known to be installed, the dialog is opened with a deferred
         * launch, and the install listener starts the call later.
         */
        public void launchCall() {
            if (ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY) {
                baseCallActivity.launchCallActivity();
            } else {
                baseCallActivity.openDynamicFeatureDownloadingFragment("Call module is downloading. Please wait for the call.", true);
            }
        }

        public Builder setSocketUrl(String url) {
            baseCallActivity.socketBaseUrl = url;
            return this;
        }

        /**
         * Writes the global ConsultantConfig instead of this activity, so it affects every later
         * launchCallIfInProgress check.
         */
        public Builder setProductType(ProductUtilsType productType) {
            ConsultantConfig.Companion.getInstance().setOnGoingProductType(productType);
            return this;
        }

        public Builder isWaitingCall(boolean isWaitingCall) {
            baseCallActivity.isWaitingCall = isWaitingCall;
            return this;
        }

        public Builder isSupport(Boolean isSupport) {
            baseCallActivity.isSupport = isSupport;
            return this;
        }
    }

    /**
     * Creates an end-user session with no self and no peer if none exists, then replaces it with
     * the getSelf result and fetches a ticket.
     */
    public void setCallSession() {
        if (callSession == null) {
            callSession = new CallSession(null, null, CallSession.UserType.END_USER);
        }
        Task<CallSession> task = ConsultantUtil.Companion.getInstance().getSelf(callSession);
        task.addOnSuccessListener(this::storeSessionAndFetchTicket);
    }


    /**
     * The peer is set on the current session right after the lookup starts; when the lookup
     * succeeds, its result replaces callSession as a whole.
     */
    public void setPeer(CallSession.CallerInformation peerCallInformation) {
        if (callSession == null) {
            callSession = new CallSession(null, peerCallInformation, CallSession.UserType.END_USER);
        }
        Task<CallSession> task = ConsultantUtil.Companion.getInstance().getSelf(callSession);
        task.addOnSuccessListener(this::storeSession);
        callSession.setPeer(peerCallInformation);
    }

    /**
     * Returns true and reopens the call screen only when a call service is running and the ongoing
     * product type equals the given one; otherwise nothing happens and false is returned.
     */
    public boolean launchCallIfInProgress(ProductUtilsType productUtilsType) {
        boolean onGoingCall = false;
        if (isCallServiceRunning() && isOnGoingCallOfType(productUtilsType)) {
            startCallActivityWhenCallIsInProgress();
            onGoingCall = true;
        }
        return onGoingCall;
    }

    /**
     * Checks run in order: first the self info, then either a peer, or for a waiting call a match
     * request. For a waiting call with matchRequestType set but no identifier, the check passes,
     * because it throws only when both are null.
     */
    @SuppressWarnings("ConstantConditions")
    private void launchCallActivity() {
        if (isCallServiceRunning()) {
            Toast.makeText(BaseCallInitiatorActivity.this, "You are already in a call", Toast.LENGTH_SHORT).show();
        } else {
            if (callSession == null || callSession.getSelf() == null) {
                throw new NullPointerException("Please select whom to call. Peer cannot be null");
            }

            if (callSession != null && callSession.getPeer() == null && !isWaitingCall) {
                throw new NullPointerException("Please select whom to call. Peer cannot be null");
            } else if (isWaitingCall && callSession.getMatchRequestType() == null && callSession.getMatchWithIdentifier() == null) {
                throw new NullPointerException("Please specify matchRequestType may be 'Consultant' and its identifier is consultant id");
            }
            Intent intent = null;
            try {
                intent = new Intent(BaseCallInitiatorActivity.this,
                        Class.forName("com.norvofen.jyotish_call.videocall.CallActivity"));

                // These extras are read by the call activity. VIDEO_CALL is true only for
                // CALL.VIDEO_CALL, and width, height and fps are all passed as 0.
                intent.putExtra("org.appspot.webrtc.VIDEO_CALL", call == CALL.VIDEO_CALL);
                intent.putExtra("org.appspot.webrtc.VIDEO_WIDTH", 0);
                intent.putExtra("org.appspot.webrtc.VIDEO_HEIGHT", 0);
                intent.putExtra("org.appspot.webrtc.VIDEO_FPS", 0);
                intent.putExtra("call_payload", payload);
                intent.putExtra("call_session", callSession);
                intent.putExtra("socket_url", socketBaseUrl);
                intent.putExtra("ticket_number", ticketNumber);
                intent.putExtra("product_name", productName);
                intent.putExtra("product_id", productId);
                intent.putExtra("is_support", isSupport);
                intent.putExtra("sku_id", skuId);
                // The inverse of isWaitingCall: a waiting match is sent as not the initiator.
                intent.putExtra("call_initiatior", !isWaitingCall);
                intent.putExtra("launching_activity", launchingActivity);
                if (serverConfig != null) {
                    intent.putExtra("parewa_server_config", serverConfig);
                }

                // FLAG_ACTIVITY_CLEAR_TOP brings an existing call activity in the task forward and
                // clears the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startCallActivity(intent);
            } catch (Exception e) {
                LogUtils.logError(TAG, "ClassNotFoundException", e);
            }
        }
    }

    /**
     * Holds the intent and asks for permissions with code 101 when any is missing;
     * onRequestPermissionsResult starts it later. Either path uses request code 497.
     */
    private void startCallActivity(final Intent intent) {
        String[] callStartPermissions = Constants.PERMISSIONS_START_CALL;
        if (!hasPermissions(BaseCallInitiatorActivity.this, callStartPermissions)) {//check permission
            startCallIntent = intent;
            ActivityCompat.requestPermissions(BaseCallInitiatorActivity.this, callStartPermissions, 101);
        } else {//permission granted
            startActivityForResult(intent, 497);
        }
    }

    /**
     * Reopens the running call screen with no extras, so the call activity works from its own
     * existing state.
     */
    private void startCallActivityWhenCallIsInProgress() {
        try {
            Intent intent = new Intent(BaseCallInitiatorActivity.this,
                    Class.forName("com.norvofen.jyotish_call.videocall.CallActivity"));
            startActivityForResult(intent, 497);
        } catch (ClassNotFoundException callModuleNotInstalled) {
            LogUtils.logError(TAG, "call service available but call activity not found", callModuleNotInstalled);
            callModuleNotInstalled.printStackTrace();
        }
    }

    /**
     * Matches by class name against getRunningServices; on newer Android versions that call
     * reports only this app's own services.
     */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both class lookups must succeed before either service is checked, so if either class is
     * missing the method returns false even when the other service is running.
     */
    public boolean isCallServiceRunning() {
        boolean isCallServiceRunning = false;
        try {
            Class<?> videoCallClass = Class.forName("com.norvofen.jyotish_call.videocall.CallService");
            Class<?> audioCallClass = Class.forName(MessangerHelper.Companion.getCHAT_CALL_SERVICE());
            if (isServiceRunning(videoCallClass) || isServiceRunning(audioCallClass)) {
                isCallServiceRunning = true;
            }
        } catch (ClassNotFoundException e) {
            printStackTraceOf(e);
        }
        return isCallServiceRunning;
    }

    /**
     * Replaces any earlier dialog with the same tag, as the other dialog helpers do.
     */
    public void showFeatureNotSupportedDialogWindow() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("NotSupportedDialogFragment");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        DialogFragment dialogFragment = new NotSupportedDialogFragment();
        dialogFragment.show(fragmentTransaction, "NotSupportedDialogFragment");
    }

    /**
     * Opens this app's system settings page so the user can grant permissions that can no longer
     * be requested in the app.
     */
    @Override
    public void showSettingForPermission() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

}
