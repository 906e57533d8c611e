package com.norvofen.library.sync;

import java.util.List;

/**
 * Body of the key/value endpoint's answer: {"list": [ {key, value, status, lastUpdated}, ... ]}.
 */
public class KeyValueResponse {
    private List<KeyValue> list;

    public List<KeyValue> getList() {
        return list;
    }
}
