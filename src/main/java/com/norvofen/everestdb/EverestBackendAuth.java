package com.norvofen.everestdb;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.norvofen.account.io.GetUserProfileAsUserRequest;
import com.norvofen.account.io.UserProfileServiceGrpc;
import com.norvofen.everestbackend.account.BusinessInfo;
import com.norvofen.everestbackend.account.UserProfile;
import com.norvofen.everestdb.common.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.grpc.Metadata;
import io.grpc.stub.MetadataUtils;

/**
 * Holds the user signed in to the Everest backend and its access token, and tells the login
 * listeners when that changes. Both are kept in preferences, so the signed-in state is there at
 * start without a backend call.
 */
public class EverestBackendAuth {
    private static final String TAG = "EverestBackendAuth";
    private static final String PREFERENCES = "everest-backend-auth";
    private static final String KEY_USER = "user";
    private static final String KEY_ACCESS_TOKEN = "access-token";
    private static final String KEY_BUSINESS_ACCOUNT = "business-account";

    private static EverestBackendAuth instance;

    private final List<onUserLoginListener> loginListeners = new CopyOnWriteArrayList<>();
    private final List<OnBusinessAccountChangeListener> businessAccountListeners = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    private SharedPreferences preferences;
    private volatile EverestUser currentUser;
    private volatile String accessToken;
    private String businessAccountId;

    private EverestBackendAuth() {
    }

    public static synchronized EverestBackendAuth getInstance() {
        if (instance == null) {
            instance = new EverestBackendAuth();
        }
        return instance;
    }

    /**
     * Reads the saved user and token; a saved user that cannot be read counts as signed out.
     */
    synchronized void restore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        accessToken = preferences.getString(KEY_ACCESS_TOKEN, null);
        businessAccountId = preferences.getString(KEY_BUSINESS_ACCOUNT, null);
        String savedUser = preferences.getString(KEY_USER, null);
        currentUser = null;
        if (savedUser != null && !TextUtils.isEmpty(accessToken)) {
            try {
                currentUser = gson.fromJson(savedUser, EverestUser.class);
            } catch (RuntimeException e) {
                Log.e(TAG, "Saved user unreadable, signed out", e);
            }
        }
    }

    public void addLoginListener(onUserLoginListener listener) {
        if (!loginListeners.contains(listener)) {
            loginListeners.add(listener);
        }
    }

    public void removeLoginListener(onUserLoginListener listener) {
        loginListeners.remove(listener);
    }

    public EverestUser getCurrentUser() {
        return currentUser;
    }

    public void addOnBusinessAccountChangeListener(OnBusinessAccountChangeListener listener) {
        if (!businessAccountListeners.contains(listener)) {
            businessAccountListeners.add(listener);
        }
    }

    public void removeOnBusinessAccountChangeListener(OnBusinessAccountChangeListener listener) {
        businessAccountListeners.remove(listener);
    }

    /**
     * The business account the signed-in user acts as, or null when acting as themselves.
     */
    public BusinessAccountInfo getCurrentBusinessAccount() {
        EverestUser user = currentUser;
        if (user == null || TextUtils.isEmpty(businessAccountId) || user.getBusinessAccountInfoList() == null) {
            return null;
        }
        for (BusinessAccountInfo info : user.getBusinessAccountInfoList()) {
            if (businessAccountId.equals(info.getId())) {
                return info;
            }
        }
        return null;
    }

    /**
     * Acts as the business account from now on, if the signed-in user belongs to it.
     */
    public void switchToBusinessAccount(String accountId) {
        EverestUser user = currentUser;
        if (user == null || !user.isBusinessMember(accountId)) {
            return;
        }
        setBusinessAccountId(accountId);
        notifyBusinessAccountChanged(accountId);
    }

    public void switchToPersonalAccount() {
        EverestUser user = currentUser;
        setBusinessAccountId(null);
        notifyBusinessAccountChanged(user == null ? null : user.getUid());
    }

    private synchronized void setBusinessAccountId(String accountId) {
        businessAccountId = accountId;
        if (preferences != null) {
            preferences.edit().putString(KEY_BUSINESS_ACCOUNT, accountId).apply();
        }
    }

    private void notifyBusinessAccountChanged(String accountId) {
        for (OnBusinessAccountChangeListener listener : businessAccountListeners) {
            listener.onBusinessAccountChanged(accountId);
        }
    }

    /**
     * The signed-in user's backend token; fails when nobody is signed in.
     */
    public synchronized Task<String> getAccessToken() {
        String token = accessToken;
        if (currentUser == null || TextUtils.isEmpty(token)) {
            return Tasks.forException(new IllegalStateException("Not signed in"));
        }
        return Tasks.forResult(token);
    }

    /**
     * Signs in the user the identity provider signed in (its uid and id token): the backend
     * answers with the user's profile when the token is that user's, and the user is signed in
     * and the login listeners told; otherwise the task fails and nobody is signed in.
     */
    public Task<EverestUser> signIn(String uid, String idToken) {
        return Tasks.call(EverestDB.getInstance().getExecutors().networkExecutor(), () -> {
            EverestUser user = requestProfile(uid, idToken);
            setSignedIn(user, idToken);
            return user;
        });
    }

    /**
     * Reads the signed-in user's profile from the backend again and keeps it as the current user.
     */
    public Task<EverestUser> fetchUserProfile() {
        EverestUser user = currentUser;
        String token = currentAccessToken();
        if (user == null || TextUtils.isEmpty(token)) {
            return Tasks.forException(new IllegalStateException("Not signed in"));
        }
        return Tasks.call(EverestDB.getInstance().getExecutors().networkExecutor(), () -> {
            EverestUser fetched = requestProfile(user.getUid(), token);
            synchronized (EverestBackendAuth.this) {
                if (currentUser != null && fetched.getUid().equals(currentUser.getUid())) {
                    currentUser = fetched;
                    if (preferences != null) {
                        preferences.edit().putString(KEY_USER, gson.toJson(fetched)).apply();
                    }
                }
            }
            return fetched;
        });
    }

    private EverestUser requestProfile(String uid, String token) {
        Metadata headers = new Metadata();
        headers.put(Metadata.Key.of(EverestDB.AUTHORIZATION_HEADER, Metadata.ASCII_STRING_MARSHALLER), "Bearer " + token);
        UserProfileServiceGrpc.UserProfileServiceBlockingStub stub = UserProfileServiceGrpc
                .newBlockingStub(EverestDB.getInstance().getChannel())
                .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers));
        UserProfile profile = stub.getUserProfileAsUser(GetUserProfileAsUserRequest.newBuilder().setUserId(uid).build()).getUserProfile();
        EverestUser user = new EverestUser();
        user.setId(uid);
        user.setDisplayName(profile.getName());
        user.setEmail(profile.getEmail());
        user.setPhotoUrl(profile.getPhotoUrl());
        user.setCoverPhotoUrl(profile.getCoverUrl());
        user.setAbout(profile.getBio());
        user.setVerified(profile.getVerified());
        List<BusinessAccountInfo> businessAccounts = new ArrayList<>();
        for (BusinessInfo businessInfo : profile.getBusinessInfosList()) {
            BusinessAccountInfo businessAccount = new BusinessAccountInfo();
            businessAccount.setId(businessInfo.getId());
            businessAccount.setName(businessInfo.getName());
            businessAccount.setLogo(businessInfo.getLogo());
            businessAccount.setVerified(businessInfo.getVerified());
            businessAccount.setRole(BusinessAccountInfo.Role.valueOf(businessInfo.getRole()));
            businessAccounts.add(businessAccount);
        }
        user.setBusinessAccountInfoList(businessAccounts);
        return user;
    }

    /**
     * The token sent with backend calls, or null when nobody is signed in.
     */
    synchronized String currentAccessToken() {
        return currentUser == null ? null : accessToken;
    }

    synchronized void setSignedIn(EverestUser user, String token) {
        currentUser = user;
        accessToken = token;
        if (preferences != null) {
            preferences.edit().putString(KEY_USER, gson.toJson(user)).putString(KEY_ACCESS_TOKEN, token).apply();
        }
        for (onUserLoginListener listener : loginListeners) {
            listener.onLoggedIn(user);
        }
    }
}
