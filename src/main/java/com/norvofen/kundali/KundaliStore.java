/*
 * Each SharedPreferences file maps an id to the JSON of one item. The load methods parse every
 * entry synchronously on the calling thread and hand the list to the listener before returning.
 * The methods here only read and remove entries.
 */
package com.norvofen.kundali;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norvofen.kundali.models.KundaliData;
import com.norvofen.kundali.models.KundaliMatchingData;

import java.util.ArrayList;
import java.util.List;

/**
 * The kundalis and matchings kept on the device before they moved to KundaliEverestDBStore, one
 * JSON entry per id.
 */
public class KundaliStore {
    private static final String KUNDALI_PREFS = "kundali_store";
    private static final String KUNDALI_MATCHING_PREFS = "kundali_matching_store";

    private final SharedPreferences kundaliPrefs;
    private final SharedPreferences kundaliMatchingPrefs;
    /**
     * One Gson instance is shared by both load methods.
     */
    private final Gson gson = new Gson();

    public KundaliStore(Context context) {
        kundaliPrefs = context.getSharedPreferences(KUNDALI_PREFS, Context.MODE_PRIVATE);
        kundaliMatchingPrefs = context.getSharedPreferences(KUNDALI_MATCHING_PREFS, Context.MODE_PRIVATE);
    }

    public void loadKundaliList(KundaliStoreListener.KundaliListListener listener) {
        List<KundaliData> kundaliDataList = new ArrayList<>();
        // Follows the order of getAll's map, which gives no ordering guarantee. String.valueOf
        // means a non-string value is parsed from its text form.
        for (Object json : kundaliPrefs.getAll().values()) {
            kundaliDataList.add(gson.fromJson(String.valueOf(json), KundaliData.class));
        }
        // Called even when the file is empty, with an empty list.
        listener.onKundaliListLoaded(kundaliDataList);
    }

    public void loadKundaliMatchingList(KundaliStoreListener.KundaliMatchingListListener listener) {
        List<KundaliMatchingData> kundaliMatchingDataList = new ArrayList<>();
        for (Object json : kundaliMatchingPrefs.getAll().values()) {
            kundaliMatchingDataList.add(gson.fromJson(String.valueOf(json), KundaliMatchingData.class));
        }
        listener.onKundaliMatchingListLoaded(kundaliMatchingDataList);
    }

    public void deleteKundali(String id) {
        // apply writes in the background, and removing an id that is not present changes nothing.
        kundaliPrefs.edit().remove(id).apply();
    }

    public void deleteKundaliMatching(String id) {
        kundaliMatchingPrefs.edit().remove(id).apply();
    }
}
