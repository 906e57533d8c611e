/*
 * Holds sign-in state for a screen in two LiveData objects: one carries the user's display name
 * and photo URL, the other carries loading, success or error messages. Reading the status for the
 * first time, or calling signIn without an already successful fetch, starts a profile fetch from
 * EverestBackendAuth for the current Firebase user. On success it refreshes the user info, waits
 * for an optional post-login task and then posts a translated success message. On failure it posts
 * a server error, or a network error when offline. LiveData is written with setValue, so these
 * methods and callbacks must run on the main thread.
 */
package com.norvofen.sociallayer.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.R;
import com.norvofen.everestdb.Resource;
import com.norvofen.sociallayer.LanguageTranslationHelper;
import com.norvofen.sociallayer.SocialLayer;
import com.norvofen.sociallayer.library.util.LogUtils;
import com.norvofen.sociallayer.library.util.Utility;
import com.norvofen.sociallayer.listeners.PostLoginTaskProvider;

public class SignInViewModel extends AndroidViewModel {
    /**
     * Created lazily by getStatus or fetchProfile, and stays null until one of them runs.
     */
    private MutableLiveData<Resource<String>> statusLiveData = null;
    private MutableLiveData<UserInfo> userInfoLiveData = null;
    /**
     * The latest profile fetch, which signIn checks before starting another.
     */
    private Task<EverestUser> loginTask;
    private PostLoginTaskProvider postLoginTaskProvider;

    public SignInViewModel(Application application) {
        super(application);
    }

    public LiveData<UserInfo> getUserInfo() {
        // The first call creates the LiveData and seeds it from the current Firebase user.
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
            updateCurrentUser();
        }
        return userInfoLiveData;
    }

    public LiveData<Resource<String>> getStatus() {
        if (this.statusLiveData == null) {
            this.statusLiveData = new MutableLiveData<>();
            // Creating the status LiveData also starts a fetch, so the first observer triggers
            // sign-in whenever a Firebase user exists.
            fetchProfile();
        }
        return this.statusLiveData;
    }

    public void signIn() {
        // Only a completed, successful fetch skips straight to success; a pending or failed one
        // leads to a new fetch.
        if (loginTask != null && loginTask.isComplete() && loginTask.isSuccessful()) {
            notifyLoginSuccess(postLoginTaskProvider);
        } else {
            fetchProfile();
        }
    }

    /**
     * Creates statusLiveData and userInfoLiveData if they do not exist yet, since both are written
     * here.
     */
    private void fetchProfile() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // With no Firebase user nothing is fetched and the status keeps whatever value it had.
        if (user == null) {
            LogUtils.logDebug("SignInViewModel", "user not available aborting");
            return;
        }
        updateCurrentUser();
        if (statusLiveData == null) {
            statusLiveData = new MutableLiveData<>();
        }
        statusLiveData.setValue(Resource.loading(getApplication().getString(R.string.message_fetching_profile)));
        // This replaces any earlier task, and signIn looks only at this latest one.
        loginTask = EverestBackendAuth.getInstance().fetchUserProfile();
        loginTask.addOnCompleteListener(new OnCompleteListener<EverestUser>() {
            @Override
            public void onComplete(Task<EverestUser> task) {
                if (task.isSuccessful()) {
                    LogUtils.logDebug("SignInViewModel", "logged in");
                    //update the current user object and we are done, lets notify this
                    EverestUser everestUser = task.getResult();
                    // Replaces the Firebase name and photo set by updateCurrentUser with the
                    // values from the Everest profile.
                    setUserInfo(new UserInfo(everestUser.getDisplayName(), everestUser.getPhotoUrl()));
                    notifyLoginSuccess(postLoginTaskProvider);
                } else {
                    LogUtils.logDebug("SignInViewModel", task.getException().getMessage());
                    showError(SocialLayer.getApplication().getString(R.string.Utility_serverErr));
                }
            }
        });
    }

    private void updateCurrentUser() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {
            // A missing photo URL becomes an empty string, while a missing display name stays
            // null.
            setUserInfo(new UserInfo(firebaseUser.getDisplayName(), firebaseUser.getPhotoUrl() == null ? "" : firebaseUser.getPhotoUrl().toString()));
        } else {
            // With no signed-in user, observers receive null.
            setUserInfo(null);
        }
    }

    /**
     * Returns the provider's task for the current Everest user. When there is no provider, or it
     * returns null, an already completed task is returned so callers can still attach a listener.
     */
    private Task<Object> createPostLoginTask(PostLoginTaskProvider postLoginTaskProvider) {
        if (postLoginTaskProvider != null) {
            Task<Object> postLoginTask = postLoginTaskProvider.getPostLoginTask(EverestBackendAuth.getInstance().getCurrentUser());
            if (postLoginTask != null) {
                return postLoginTask;
            }
        }
        //either provider or its task was null, so returning an already completed task
        return Tasks.forResult(null);
    }

    private void notifyLoginSuccess(PostLoginTaskProvider postLoginTaskProvider) {
        // Success is posted once the post-login task finishes, whatever its outcome, because the
        // listener never inspects it.
        createPostLoginTask(postLoginTaskProvider).addOnCompleteListener(new OnCompleteListener<Object>() {
            @Override
            public void onComplete(Task<Object> task) {
                String loginMessage = LanguageTranslationHelper.translate(getApplication().getString(R.string.message_login_success));
                statusLiveData.setValue(Resource.success(loginMessage));
            }
        });
    }

    private void showError(String errorString) {
        // Offline state overrides the given message. For example, a server error while
        // disconnected is shown as the network error.
        if (!Utility.isNetworkAvailable(SocialLayer.getApplication())) {
            //without connectivity the network error message is shown instead
            errorString = SocialLayer.getApplication().getString(R.string.error_network);
        }
        errorString = LanguageTranslationHelper.translate(errorString);
        statusLiveData.setValue(Resource.error(errorString, ""));
    }

    public void setPostLoginTaskProvider(PostLoginTaskProvider postLoginTaskProvider) {
        this.postLoginTaskProvider = postLoginTaskProvider;
    }

    /**
     * Creates the LiveData on demand, because fetchProfile and updateCurrentUser can run before
     * getUserInfo.
     */
    private void setUserInfo(UserInfo userInfo) {
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
        }
        userInfoLiveData.setValue(userInfo);
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to its SignInViewModel.
     */
    public class UserInfo {
        private String displayName;
        private String photoUrl;

        public UserInfo(String displayName, String photoUrl) {
            this.displayName = displayName;
            this.photoUrl = photoUrl;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

}
