/*
 * Base for screens that show one key-value entry, converted from its stored string into a T for
 * the subclass. A view model made through the inner factory holds the key, the data and a network
 * state. onActivityCreated creates the view model and attaches observers, so new data reaches
 * onData, and the refresh menu item and the swipe indicator follow the loading, success and error
 * states. Refreshing goes through the view model instead of the table sync used by the parent.
 */
package com.norvofen.library.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.everestdb.Status;
import com.norvofen.library.R;

public abstract class KeyValueFragment<T> extends SyncableFragment {

    public interface Converter<T> {
        T convert(String data);
    }

    private KeyValueViewModelWithConverter<T> viewModel;
    /**
     * The view model is scoped to this fragment. It survives configuration changes, and the
     * factory runs only when no view model exists yet.
     */
    private KeyValueViewModelWithConverter<T> createViewModel() {
        return new ViewModelProvider(this, new KeyValueViewModelWithConverterFactory()).get(KeyValueViewModelWithConverter.class);
    }

    private void observeViewModel(){
        // viewModel is read here, so this must run after createViewModel.
        viewModel.setKey(getKey());
        // Observers are tied to this fragment's view lifecycle, so updates stop once the view is destroyed.
        viewModel.getData().observe(getViewLifecycleOwner() , o -> onData(o));
        viewModel.getNetworkState().observe(getViewLifecycleOwner(), state -> {
            if(state.getStatus() == Status.LOADING) {
                if (refreshMenuItem != null) {
                    MenuItemCompat.setActionView(refreshMenuItem, R.layout.indeterminate_progress_action);
                }

                startRefreshing();
            }

            if(state.getStatus() == Status.SUCCESS) {
                if(refreshMenuItem != null) {
                    MenuItemCompat.setActionView(refreshMenuItem, (View) null);
                }

                stopRefreshing();
            }

            // On error, the progress views are cleared as on success, and the message is also
            // shown in a snackbar.
            if(state.getStatus() == Status.ERROR) {
                if(refreshMenuItem != null ) {
                    MenuItemCompat.setActionView(refreshMenuItem, (View) null );
                }

                stopRefreshing();
                showError(state.getMessage());
            }
        });
    }

    private void showError(String message) {
        if (isAdded()) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    protected abstract Converter<T> getConverter();
    protected String getDefaultValue() {
        return null;
    }

    protected abstract String getKey();

    protected abstract void onData(T t);

    @Override
    protected void startSync() {
        // A null or empty key skips the refresh, so no loading state is started.
        if (!TextUtils.isEmpty( getDataKey() )) {
            viewModel.refresh();
        }
    }

    protected String getDataKey() {
        return getKey();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: the view model must exist before observeViewModel, and
        // getViewLifecycleOwner needs the view, which exists by this callback.
        viewModel = createViewModel();
        observeViewModel();
    }

    @Override
    public String getTableName() {
        return "keyvalue";
    }

    private class KeyValueViewModelWithConverterFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> aClass) {
            // The class argument is ignored. This factory always builds the converter-backed view
            // model with the subclass's default value.
            return (T) new KeyValueViewModelWithConverter<>(
                    getDefaultValue(),
                    value -> {
                        // Only String values are passed to the subclass converter; any other value
                        // becomes null.
                        if(value instanceof String) {
                            return getConverter().convert((String) value);
                        } else {
                            return null;
                        }
                    }
            );
        }
    }
    /**
     * Left empty, so the parent's reset of the menu item and the indicator does not run here. The
     * network state observer does that instead.
     */
    @Override
    public void onSyncSuccess(String table, int action, boolean myDataUpdated) {
    }
}
