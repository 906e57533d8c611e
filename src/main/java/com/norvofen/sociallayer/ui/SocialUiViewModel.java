/*
 * Keeps one selected identifier in a ViewModel, so it survives configuration changes and is shared
 * by everything using the same owner.
 */
package com.norvofen.sociallayer.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class SocialUiViewModel extends AndroidViewModel {
    private String selectedId;

    public SocialUiViewModel(Application application) {
        super(application);
    }

    public void setSelectedId(String id) {
        this.selectedId = id;
    }

    public String getSelectedId() {
        return selectedId;
    }

}
