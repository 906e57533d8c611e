package com.norvofen.sociallayer.ui;

import androidx.lifecycle.MutableLiveData;

import com.norvofen.everestdb.Resource;
import com.norvofen.everestdb.Status;

/**
 * The state of one loaded item for the screens that show it: loading, loaded, or failed, keeping
 * the item last loaded. Values may be set from any thread.
 */
public class ResourceLiveData<T> extends MutableLiveData<Resource<T>> {

    private T lastData() {
        Resource<T> value = getValue();
        return value == null ? null : value.data;
    }

    public void setLoading(String message) {
        postValue(new Resource<>(Status.LOADING, lastData(), message));
    }

    public void setError(String message) {
        postValue(new Resource<>(Status.ERROR, lastData(), message));
    }

    public void setSuccess(T data, String message) {
        postValue(new Resource<>(Status.SUCCESS, data, message));
    }
}
