/*
 * register loads the device contacts into a static list that every instance shares; query reads
 * it, and unlike Android's provider the write methods store nothing.
 */
package com.norvofen.standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Stand-in for the device's contacts provider (ContactsContract, authority "com.android.contacts"), which Robolectric
 * lacks: the phone numbers of the data file's "device" contacts ({"contacts": [{"name", "number"}]}), a row each, by
 * name, with the columns asked for.
 */
public class StandInContacts extends ContentProvider {
    private static List<JsonElement> contacts = List.of();

    /** Reads the data file's device contacts and registers the provider. */
    public static void register(File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            JsonObject device = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("device");
            contacts = device == null || !device.has("contacts") ? List.of() : device.getAsJsonArray("contacts").asList();
        }
        Robolectric.setupContentProvider(StandInContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Unlike Android's provider, uri, selection, args and sortOrder are ignored: every contact
     * comes back, sorted by name.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        contacts.stream().map(JsonElement::getAsJsonObject)
                .sorted((a, b) -> a.get("name").getAsString().compareTo(b.get("name").getAsString()))
                .forEach(contact -> {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        row[i] = ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[i]) ? contact.get("number").getAsString()
                                : ContactsContract.Contacts.DISPLAY_NAME.equals(projection[i]) ? contact.get("name").getAsString() : null;
                    }
                    cursor.addRow(row);
                });
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
