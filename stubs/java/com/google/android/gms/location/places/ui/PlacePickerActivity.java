package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the old Places API's place picker screen (play-services-places, served by no
 * registry): the places whose name holds the typed text, from the place search at the system
 * property "places.url" (GET ?query=TEXT, a JSON array of {name, latitude, longitude}); a tap
 * returns the place to the caller.
 */
public class PlacePickerActivity extends Activity {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ArrayAdapter<String> names;
    private JSONArray places = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is only a search box over a list of matching names, whereas the Places API
        // picker centres on an interactive map.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint(android.R.string.search_go);
        ListView list = new ListView(this);
        names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        root.addView(search);
        root.addView(list);
        setContentView(root);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject place = places.optJSONObject(position);
            setResult(RESULT_OK, new Intent()
                    .putExtra(PlacePicker.NAME, place.optString("name"))
                    .putExtra(PlacePicker.LATITUDE, place.optDouble("latitude"))
                    .putExtra(PlacePicker.LONGITUDE, place.optDouble("longitude")));
            finish();
        });
    }

    private void search(String text) {
        new Thread(() -> {
            JSONArray found = new JSONArray();
            try (InputStream in = new URL(System.getProperty("places.url") + "?query=" + Uri.encode(text)).openStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                found = new JSONArray(body.toString(StandardCharsets.UTF_8.name()));
            } catch (Exception e) {
                // no answer: no places
            }
            JSONArray answer = found;
            main.post(() -> {
                places = answer;
                names.clear();
                for (int i = 0; i < answer.length(); i++) {
                    names.add(answer.optJSONObject(i).optString("name"));
                }
            });
        }).start();
    }
}
