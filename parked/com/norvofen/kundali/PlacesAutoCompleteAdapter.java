/*
 * Shows Places SDK address predictions for typed text in a RecyclerView and, when a row is tapped,
 * fetches that place's details and passes them to a listener. The Filter's performFiltering runs
 * on a worker thread, where getPredictions blocks on the prediction request. publishResults then
 * swaps the new list into mResultList on the UI thread and refreshes the rows. A tap reads the
 * row's entry from mResultList and starts an asynchronous fetchPlace on the shared placesClient.
 * setClickListener must be called before any row is tapped, because onPlaceFetched calls the
 * listener without a null check.
 */
package com.norvofen.kundali;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.norvofen.R;
import com.norvofen.library.ads.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlacesAutoCompleteAdapter
        extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.PredictionHolder> implements Filterable {
    /**
     * Used as the log tag when each returned prediction's place ID is logged.
     */
    private static final String TAG = PlacesAutoCompleteAdapter.class.getSimpleName();
    /**
     * Created once in the constructor. It serves both the blocking prediction requests on the
     * filter thread and the asynchronous place fetches started by taps.
     */
    private final PlacesClient placesClient;
    private Context mContext;
    /**
     * Both spans are passed to the prediction text getters, but the results are turned into plain
     * Strings with toString, so no styling reaches the rows.
     */
    private CharacterStyle STYLE_BOLD;
    private CharacterStyle STYLE_NORMAL;
    /**
     * Receives the fetched Place after a tap. It stays null until setClickListener is called.
     */
    private ClickListener clickListener;
    /**
     * Replaced as a whole on each filter pass rather than changed in place. The filter builds the
     * new list on a worker thread and swaps it in on the UI thread.
     */
    private ArrayList<PlaceAutocomplete> mResultList = new ArrayList<>();

    /**
     * The context inflates rows, shows error toasts and creates the Places client;
     * Places.initialize must already have run, or createClient throws.
     */
    public PlacesAutoCompleteAdapter(Context context) {
        mContext = context;
        STYLE_BOLD = new StyleSpan(Typeface.BOLD);
        STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);
        // Create a new Places client instance.
        placesClient = Places.createClient(context);
    }

    @NonNull
    @Override
    public PredictionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row gets layout params from it.
        View convertView = layoutInflater.inflate(R.layout.row_component_places_item, parent, false);
        PredictionHolder holder = new PredictionHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionHolder holder, int position) {
        // address holds the prediction's full text and area its primary text, as set in
        // getPredictions.
        holder.address.setText(mResultList.get(position).address);
        holder.area.setText(mResultList.get(position).area);

    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    public interface ClickListener {

        void click(Place place);
    }

    /**
     * Non-static, so each holder reads the adapter's current mResultList, placesClient and
     * clickListener.
     */
    public class PredictionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView area, address;

        public PredictionHolder(View itemView) {
            super(itemView);
            area = itemView.findViewById(R.id.area);
            address = itemView.findViewById(R.id.address);
            // Taps land on the whole row, but onClick only acts when the view's id is R.id.row, so
            // the row layout's root must carry that id or taps do nothing.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) when the row is no longer bound. A tap
            // during a list refresh is then ignored.
            final int position = getAdapterPosition();
            // A filter pass can replace mResultList with a shorter list before a pending tap is
            // handled. For example, a held position of 4 against a new list of 3 items is dropped
            // instead of throwing.
            if (position == RecyclerView.NO_POSITION || position >= mResultList.size()) {
                return;
            }
            // The entry is read once here, so a list swap during the network fetch does not change
            // which place is requested.
            final PlaceAutocomplete item = mResultList.get(position);
            switch (view.getId()) {
                case R.id.row:
                    final String placeId = String.valueOf(item.placeId);

                    /*
                     * Each Place may have several fields, including name, address, and coordinates.
                     * Specify which fields to return.
                     */
                    List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);

                    /*
                     * Initialize a FetchPlaceRequest object with the place ID and the fields to return.
                     */
                    FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();

                /*
                 * Call placesClient.fetchPlace() with the FetchPlaceRequest object.
                 * - If the API call succeeds, the fetched place is passed to the click listener.
                 * - If the API call returns an error, its message is shown.
                 */
                    placesClient.fetchPlace(request)
                            .addOnSuccessListener(this::onPlaceFetched)
                            .addOnFailureListener(this::onPlaceFetchError);
                    // Task listeners added without an executor run on the main thread, so the
                    // listener call and the toast happen on the UI thread.
                    break;
            }
        }

        private void onPlaceFetched(FetchPlaceResponse response) {
            Place place = response.getPlace();
            // The Place carries only the four fields requested in onClick, so other getters on it
            // return null.
            clickListener.click(place);
        }

        private void onPlaceFetchError(Exception exception) {
            // Failures that are not ApiException are dropped without any message.
            if (exception instanceof ApiException) {
                /*
                 * If we got an error of type ApiException, display its message.
                 */
                final Toast toast = Toast.makeText(mContext, "" + exception.getMessage(), Toast.LENGTH_SHORT);
                toast.show();
            }

        }
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; all of them read and replace the same mResultList.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // A null query leaves values null, so publishResults keeps the current rows.
                if (charSequence != null) {
                    ArrayList<PlaceAutocomplete> predictions = getPredictions(charSequence);
                    // getPredictions always returns a list, so for any non-null query values is
                    // set, and a failed or timed-out request publishes an empty list that clears
                    // the rows.
                    if (predictions != null) {
                        // The API successfully returned results.
                        filterResults.values = predictions;
                        filterResults.count = predictions.size();
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Any result list, empty or not, replaces the shown rows and triggers a refresh.
                if (results != null && results.values != null) {
                    // The unchecked cast holds because performFiltering only ever stores an
                    // ArrayList of PlaceAutocomplete in values.
                    mResultList = (ArrayList<PlaceAutocomplete>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
        return filter;
    }

    /**
     * No bounds check: a position outside 0 to size minus 1 throws IndexOutOfBoundsException.
     */
    public PlaceAutocomplete getItem(int position) {
        return mResultList.get(position);
    }

    public void setClickListener(PlacesAutoCompleteAdapter.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Blocks the calling thread until the request ends or 60 seconds pass. Tasks.await throws if
     * called on the main thread, so this must only run from performFiltering.
     */
    private ArrayList<PlaceAutocomplete> getPredictions(CharSequence constraint) {
        final ArrayList<PlaceAutocomplete> resultList = new ArrayList<>();

        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                        .setTypeFilter(TypeFilter.ADDRESS)
                        .setQuery(constraint.toString())
                        .build();
        final Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);
        try {
            // On timeout or interrupt the task is still pending, so isSuccessful is false and the
            // method returns an empty list. A failed request gives the same result through
            // ExecutionException.
            Tasks.await(task, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        if (task.isSuccessful()) {
            FindAutocompletePredictionsResponse findAutocompletePredictionsResponse = task.getResult();
            if (findAutocompletePredictionsResponse != null) {
                for (AutocompletePrediction prediction : findAutocompletePredictionsResponse.getAutocompletePredictions()) {
                    Log.i(TAG, prediction.getPlaceId());
                    // Arguments are placeId, then primary text as area, then full text as address.
                    // For example, a primary text of Main Street and a full text of Main Street,
                    // Springfield would show Main Street as area.
                    resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getPrimaryText(STYLE_NORMAL).toString(),
                            prediction.getFullText(STYLE_BOLD).toString()));
                }
            }
        }
        return resultList;

    }

    /**
     * Plain holder for one prediction row; the fields are public and can be changed after
     * construction.
     */
    public static class PlaceAutocomplete {
        public CharSequence placeId, area, address;

        public PlaceAutocomplete(CharSequence placeId, CharSequence area, CharSequence address) {
            this.placeId = placeId;
            this.area = area;
            this.address = address;
        }

        @Override
        public String toString() {
            // Throws NullPointerException if area has been set to null.
            return area.toString();
        }
    }
}
