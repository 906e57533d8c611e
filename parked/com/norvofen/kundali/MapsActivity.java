/*
 * A place-search screen. onCreate initializes the Places SDK once with a key from resources,
 * connects the search field and results list to a PlacesAutoCompleteAdapter, and opens the
 * keyboard. Submitting from the keyboard calls filterPlaces, which passes the typed text to the
 * adapter's filter and shows or hides the list. The keyboard is closed again on destroy.
 */
package com.norvofen.kundali;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.Places;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.activities.AdAwareActivity;

public class MapsActivity extends AdAwareActivity implements PlacesAutoCompleteAdapter.ClickListener {

    @Keep
    public static final String PLACE = "place";
    public RecyclerView placesRecyclerView;
    public PlacesAutoCompleteAdapter adapter;
    public EditText placeSearchField;

    public void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_map);
        // Places initialization is process-wide, so this skips it when an earlier instance already
        // ran it.
        if (!Places.isInitialized()) {
            Places.initialize(MapsActivity.this, getResources().getString(R.string.googlePlaceApiKey));
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The layout may have no toolbar, and then no support action bar is set here.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        getSupportActionBar().p(true);
        getSupportActionBar().v(true);
        this.placesRecyclerView = (RecyclerView) findViewById(R.id.places_recycler_view);
        EditText editText = (EditText) findViewById(R.id.place_search);
        this.placeSearchField = editText;
        // Run the place search when the keyboard action is triggered
        editText.setOnEditorActionListener((v, actionId, event) -> {
            filterPlaces();
            return true;
        });
        PlacesAutoCompleteAdapter placesAutoCompleteAdapter = new PlacesAutoCompleteAdapter(this);
        this.adapter = placesAutoCompleteAdapter;
        this.placesRecyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        placesAutoCompleteAdapter.f = this;
        this.placesRecyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        // The field is found again by id and focused so the keyboard opens on it right away.
        showKeyboard(findViewById(R.id.place_search));
    }

    @Override
    public void onDestroy() {
        // Closes the keyboard so it is not left open over the screen shown next.
        hideKeyboard(findViewById(R.id.place_search));
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow does the same as the back button.
        onBackPressed();
        return true;
    }

    /**
     * Focus is requested first so the soft input is attached to this view.
     */
    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) MyApplication.getAppContext().getSystemService("input_method");
        inputMethodManager.showSoftInput(view, 2);
        inputMethodManager.toggleSoftInput(2, 1);
    }

    public final void filterPlaces() {
        String address = this.placeSearchField.getText().toString();
        // Only text of four or more characters runs a search. For example, "Goa" (3) hides the
        // list, while "Pune" (4) is filtered and the list is shown.
        if (address.equals("") || address.length() <= 3) {
            if (this.placesRecyclerView.getVisibility() == 0) {
                this.placesRecyclerView.setVisibility(8);
            }
        } else {
            this.adapter.getFilter().filter(address);
            if (this.placesRecyclerView.getVisibility() == 8) {
                this.placesRecyclerView.setVisibility(0);
            }
        }
        // Runs after every submit, whether or not a search ran.
        hideKeyboard(this.placeSearchField);
    }
}
