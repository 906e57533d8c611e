/*
 * Chooses on every call between the user's collections and the device's local ones, depending on
 * whether someone is signed in at that moment. The same save, list and delete calls therefore
 * follow the user through sign-in and sign-out. The Local methods always address the device
 * collections, which lets signed-in code read and remove what was kept before sign-in. Every
 * operation returns a Task, and list reads sync a collection before getting it.
 */
package com.norvofen.kundali;

import com.google.android.gms.tasks.Task;
import com.norvofen.everestdb.CollectionReference;
import com.norvofen.everestdb.DocumentReference;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.kundali.models.KundaliData;
import com.norvofen.kundali.models.KundaliMatchingData;

import java.util.List;

/**
 * Kundalis and kundali matchings of the signed-in user; without a user they stay in the device's
 * local collections until KundaliTypeFragment moves them to the user.
 */
public class KundaliEverestDBStore {
    private static final String KUNDALI_PATH = "users/~/kundali";
    private static final String KUNDALI_MATCHING_PATH = "users/~/kundali_matching";
    private static final String LOCAL_KUNDALI_PATH = "local/kundali";
    private static final String LOCAL_KUNDALI_MATCHING_PATH = "local/kundali_matching";

    /**
     * Created lazily; getInstance is synchronized so concurrent first calls share one instance.
     */
    private static KundaliEverestDBStore instance;

    public static synchronized KundaliEverestDBStore getInstance() {
        if (instance == null) {
            instance = new KundaliEverestDBStore();
        }
        return instance;
    }

    /**
     * Checked on each call rather than cached, so signing in or out between two calls changes the
     * collection the later call uses.
     */
    private static boolean isSignedIn() {
        return EverestBackendAuth.getInstance().getCurrentUser() != null;
    }

    private static CollectionReference kundaliCollection() {
        return EverestDB.getInstance().collection(isSignedIn() ? KUNDALI_PATH : LOCAL_KUNDALI_PATH);
    }

    private static CollectionReference kundaliMatchingCollection() {
        return EverestDB.getInstance().collection(isSignedIn() ? KUNDALI_MATCHING_PATH : LOCAL_KUNDALI_MATCHING_PATH);
    }

    /**
     * A null key asks the collection for a new document; the save methods then copy its generated
     * key back into the item.
     */
    private static DocumentReference document(CollectionReference collection, String key) {
        return key == null ? collection.document() : collection.document(key);
    }

    /**
     * get runs after sync's task completes, without checking whether sync succeeded. If get fails,
     * getResult throws inside continueWith, and that fails the returned task.
     */
    private static <T> Task<List<T>> load(CollectionReference collection, Class<T> type) {
        return collection.sync()
                .continueWithTask(task -> collection.get())
                .continueWith(task -> task.getResult().toObjects(type));
    }

    public Task<Void> saveKundali(KundaliData kundaliData) {
        DocumentReference document = document(kundaliCollection(), kundaliData.getKey());
        // Writing the key back before set stores the key inside the document, and it makes a later
        // save of the same object overwrite that document. For example, the first save of a
        // keyless kundali creates a new key, and a second save reuses it.
        kundaliData.setKey(document.getKey());
        return document.set(kundaliData);
    }

    public Task<Void> saveKundaliMatching(KundaliMatchingData kundaliMatchingData) {
        DocumentReference document = document(kundaliMatchingCollection(), kundaliMatchingData.getKey());
        kundaliMatchingData.setKey(document.getKey());
        return document.set(kundaliMatchingData);
    }

    public Task<List<KundaliData>> getKundaliList() {
        return load(kundaliCollection(), KundaliData.class);
    }

    public Task<List<KundaliMatchingData>> getKundaliMatchingList() {
        return load(kundaliMatchingCollection(), KundaliMatchingData.class);
    }

    public Task<List<KundaliData>> getLocalKundaliList() {
        return load(EverestDB.getInstance().collection(LOCAL_KUNDALI_PATH), KundaliData.class);
    }

    public Task<List<KundaliMatchingData>> getLocalKundaliMatchingList() {
        return load(EverestDB.getInstance().collection(LOCAL_KUNDALI_MATCHING_PATH), KundaliMatchingData.class);
    }

    /**
     * Deletes from whichever collection is current. Once the user is signed in, a key taken from
     * getLocalKundaliList must be removed through deleteLocalKundali instead.
     */
    public Task<Void> deleteKundali(String key) {
        return kundaliCollection().document(key).delete();
    }

    public Task<Void> deleteKundaliMatching(String key) {
        return kundaliMatchingCollection().document(key).delete();
    }

    public Task<Void> deleteLocalKundali(String key) {
        return EverestDB.getInstance().collection(LOCAL_KUNDALI_PATH).document(key).delete();
    }

    public Task<Void> deleteLocalKundaliMatching(String key) {
        return EverestDB.getInstance().collection(LOCAL_KUNDALI_MATCHING_PATH).document(key).delete();
    }
}
