/*
 * Getters shared by AddPreferenceRequest and its Builder: the group key as text or UTF-8 bytes,
 * and the indexed list of preferences.
 */
package com.norvofen.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AddPreferenceRequestOrBuilder extends MessageLiteOrBuilder {
    String getGroupKey();

    ByteString getGroupKeyBytes();

    /**
     * The index must be from 0 to getPreferencesCount() - 1, since implementations read it
     * straight from the list.
     */
    AddPreferenceRequest.Preference getPreferences(int index);

    int getPreferencesCount();

    List<AddPreferenceRequest.Preference> getPreferencesList();
}
