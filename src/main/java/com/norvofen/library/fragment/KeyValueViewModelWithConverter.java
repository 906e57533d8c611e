package com.norvofen.library.fragment;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.norvofen.everestdb.NetworkState;
import com.norvofen.library.sync.KeyValueRepository;

/**
 * Holds one key-value entry for KeyValueFragment: the stored value, converted, and the state of its
 * sync. Until a value arrives, data holds the converted default value, if there is one.
 */
public class KeyValueViewModelWithConverter<T> extends ViewModel {
    private final String defaultValue;
    private final Function<Object, T> converter;
    private final MediatorLiveData<T> data = new MediatorLiveData<>();
    private final MediatorLiveData<NetworkState> networkState = new MediatorLiveData<>();
    private KeyValueRepository<T> repository;
    private String key;

    public KeyValueViewModelWithConverter(String defaultValue, Function<Object, T> converter) {
        this.defaultValue = defaultValue;
        this.converter = converter;
    }

    /**
     * Shows the stored value of the key and syncs it when stale; setting the same key again keeps
     * what is loaded.
     */
    public void setKey(String key) {
        if (key == null || key.equals(this.key)) {
            return;
        }
        if (repository != null) {
            data.removeSource(repository.getItem());
            networkState.removeSource(repository.getNetworkState());
        }
        this.key = key;
        repository = new KeyValueRepository<>(key, converter::apply);
        if (defaultValue != null) {
            data.setValue(converter.apply(defaultValue));
        }
        data.addSource(repository.getItem(), data::setValue);
        networkState.addSource(repository.getNetworkState(), networkState::setValue);
        repository.load();
    }

    public LiveData<T> getData() {
        return data;
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public void refresh() {
        if (repository != null) {
            repository.refresh();
        }
    }
}
