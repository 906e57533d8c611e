/*
 * Lets the user look up cities by name and pick one for the weather feature. Before any search, a
 * fixed list of city names with id 0 is shown. `startSearch` runs `MyAsnycTask`, which queries the
 * OpenWeatherMap find endpoint in the background, parses the reply with `parseWeatherList` and
 * replaces the bound list, or shows an error snackbar. Tapping a row opens a confirmation dialog
 * whose OK button runs `FetchWeatherAsnycTask`. On true, that task sets
 * `WeatherFragment.cityChanged` and finishes the host activity; otherwise it shows an error
 * snackbar.
 */
package com.norvofen.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.entity.SearchWeatherResponse;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.sync.DownloadUtil;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.weather.OpenWeatherMapAPI;

import java.util.ArrayList;
import java.util.List;

public class WeatherSearchFragment extends BaseFragment {
	public static String TITLE = "Weather Search";
	private EditText cityInput;
	private Button searchButton;
	private RelativeLayout progressLayout;
	private View rootView;
	private RecyclerView resultsList;
	/**
	 * The list currently bound to the adapter. The search task replaces it with its result, which
	 * is null after any failure.
	 */
	private List<SearchWeatherResponse> results;
	/**
	 * A new task is created for each search because an AsyncTask instance can only be executed
	 * once.
	 */
	private MyAsnycTask searchTask;

	private void startSearch() {
		// The check is on the untrimmed text, so input made only of spaces passes here and becomes
		// an empty query only when the URL is built.
		if (cityInput.getText().toString().length() > 0) {
			searchTask = new MyAsnycTask();
			searchTask.execute();
		} else {
			Snackbar.make(requireView(), "Please Type City Name", Snackbar.LENGTH_SHORT).show();
		}
	}

	public void initViews() {
		cityInput = (EditText) rootView.findViewById(R.id.city_input);
		progressLayout = (RelativeLayout) rootView.findViewById(R.id.progress_layout);
		searchButton = (Button) rootView.findViewById(R.id.search_button);
		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startSearch();
			}
		});
		resultsList = (RecyclerView) rootView.findViewById(R.id.weather_search_list);
		resultsList.setLayoutManager(new LinearLayoutManager(getActivity()));

		cityInput.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				// Enter is handled only on ACTION_DOWN and consumed with true, so one key press
				// starts one search; every other key or action returns false and keeps its default
				// handling.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
						startSearch();
						return true;
					}
				}
				return false;
			}
		});

	}


	/**
	 * Each element of the "list" array yields one entry built from sys.country, id and name. For
	 * example {"list":[{"id":5,"name":"Doha","sys":{"country":"QA"}}]} gives a single entry Doha,
	 * 5, QA. Any missing field or non-object input drops the whole result to null rather than
	 * returning a partial list.
	 */
	public List<SearchWeatherResponse> parseWeatherList(String input) {
		List<SearchWeatherResponse> retObj = new ArrayList<>();
		try {
			JsonObject obj = (JsonObject) new JsonParser().parse(input);
			JsonArray arr = obj.getAsJsonArray("list");
			// throws when the result list is empty, so null is returned
			arr.get(0).getAsJsonObject().get("name").getAsString();
			for (int i = 0; i < arr.size(); i++) {
				SearchWeatherResponse searchResult = new SearchWeatherResponse();
				JsonObject current = arr.get(i).getAsJsonObject();
				searchResult.setCountryCode(current.getAsJsonObject("sys").get("country").getAsString());
				searchResult.setCityId(current.get("id").getAsLong());
				searchResult.setCityName(current.get("name").getAsString());
				retObj.add(searchResult);
			}
		} catch (Exception e) {
			// Null is the failure signal that `MyAsnycTask.onPostExecute` turns into an error
			// snackbar.
			retObj = null;
		}
		return retObj;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
						 Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.weather_search_fragment, container, false);
		initViews();
		getActivity().setTitle(Utilities.localizeText(getString(R.string.select_city)));
		// These default rows carry city id 0 and are what the user sees before the first search.
		results = new ArrayList<>();
		results.add(new SearchWeatherResponse("Kathmandu", 0, "NP"));
		results.add(new SearchWeatherResponse("Kuala Lumpur", 0, "MY"));
		results.add(new SearchWeatherResponse("Doha", 0, "QA"));
		results.add(new SearchWeatherResponse("Riyadh", 0, "SA"));
		results.add(new SearchWeatherResponse("Kuwait City", 0, "KW"));
		results.add(new SearchWeatherResponse("Dubai", 0, "AE"));
		results.add(new SearchWeatherResponse("Jeddah", 0, "SA"));
		results.add(new SearchWeatherResponse("Hong Kong", 0, "HK"));
		results.add(new SearchWeatherResponse("Abu Dhabi", 0, "AE"));
		results.add(new SearchWeatherResponse("New Delhi", 0, "IN"));
		results.add(new SearchWeatherResponse("Dammam", 0, "SA"));
		results.add(new SearchWeatherResponse("Al Khobar", 0, "SA"));
		results.add(new SearchWeatherResponse("Manama", 0, "BH"));
		results.add(new SearchWeatherResponse("London", 0, "GB"));
		results.add(new SearchWeatherResponse("Johor Bahru", 0, "MY"));
		results.add(new SearchWeatherResponse("Seoul", 0, "KR"));
		results.add(new SearchWeatherResponse("Mumbai", 0, "IN"));
		results.add(new SearchWeatherResponse("Petaling Jaya", 0, "MY"));
		results.add(new SearchWeatherResponse("Shah Alam", 0, "MY"));
		resultsList.setAdapter(new myListAdapter(getActivity(), results));
		return rootView;
	}

	@Override
	public String getFragmentTrackingName() {
		return "WeatherSearchFragment";
	}

	/**
	 * Caches the row's two text views and its clickable area so binding does not search the view
	 * tree again.
	 */
	class myViewHolder extends RecyclerView.ViewHolder {
		private TextView titleText;
		private TextView subtitleText;
		private View clickTarget;

		public myViewHolder(View parent) {
			super(parent);
			this.titleText = (TextView) parent.findViewById(R.id.simple_list_item_2_text1);
			this.subtitleText = (TextView) parent.findViewById(R.id.simple_list_item_2_text2);
			this.clickTarget = parent.findViewById(R.id.row);
		}
	}

	private class myListAdapter extends RecyclerView.Adapter<myViewHolder> {
		private LayoutInflater inflater;
		private List<SearchWeatherResponse> items;

		public myListAdapter(Context context, List<SearchWeatherResponse> items) {
			this.inflater = LayoutInflater.from(context);
			this.items = items;
		}

		@Override
		public void onBindViewHolder(myViewHolder holder, int position) {
			final SearchWeatherResponse city = items.get(position);
			// Holders are recycled, so the subtitle is cleared on every bind. The title joins name
			// and code, for example "Doha, QA".
			holder.subtitleText.setText("");
			holder.titleText.setText(city.getCityName() + ", " + city.getCountryCode());
			// A fresh listener bound to this row's city is attached on each bind, so a recycled
			// row never opens the dialog for its previous city.
			holder.clickTarget.setOnClickListener(new mySearchListListener(city));
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = inflater.inflate(R.layout.weather_search_item, parent, false);
			return new myViewHolder(view);
		}
	}

	private class mySearchListListener implements View.OnClickListener {
		private SearchWeatherResponse response;

		public mySearchListListener(SearchWeatherResponse response) {
			this.response = response;
		}

		@Override
		public void onClick(View view) {
			// A new dialog is built on each tap. Its progress bar and the dialog itself are handed
			// to the fetch task, which shows the progress and dismisses the dialog when done.
			final AppCompatDialog dialog = new AppCompatDialog(view.getContext());
			dialog.setContentView(R.layout.weather_search_dialog);
			TextView dialogTextView = (TextView) dialog.findViewById(R.id.dialog_text);


			dialogTextView.setText(Utilities.localizeText(getActivity().getResources().getString(R.string.message_weather_set_location)));
			Button ok = (Button) dialog.findViewById(R.id.ok_button);
			Button close = (Button) dialog.findViewById(R.id.cancel_button);
			final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress);
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					FetchWeatherAsnycTask fetchWeather =
							new FetchWeatherAsnycTask(view.getContext(), response.getCityId(), response.getCityName(), response.getCountryCode(), progressBar, dialog, response);
					fetchWeather.execute();

				}
			});

			close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});

			dialog.show();
		}
	}

	/**
	 * Shows the dialog's progress bar before the background step. Afterwards it hides the bar and
	 * dismisses the dialog, then on true marks the city as changed and closes the activity, or on
	 * false shows an error snackbar.
	 */
	private class FetchWeatherAsnycTask extends AsyncTask<Void, Void, Boolean> {

		private ProgressBar progressBar;
		private AppCompatDialog dialog;

		public FetchWeatherAsnycTask(Context context, long cityId, String cityName, String countryCode, ProgressBar progressBar, AppCompatDialog dialog, SearchWeatherResponse response) {
			this.progressBar = progressBar;
			this.dialog = dialog;
			new KeyValueAdaptor(context);
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				return false;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressBar.setVisibility(View.VISIBLE);

		}

		@Override
		protected void onPostExecute(Boolean success) {
			// isAdded() is checked first so that nothing touches the activity or views after the
			// fragment has been detached while the task ran.
			if (!isAdded()) {
				return;
			}
			super.onPostExecute(success);
			progressBar.setVisibility(View.GONE);
			dialog.dismiss();
			if (success) {
				WeatherFragment.cityChanged = true;
				getActivity().finish();
			} else {
				String errMsg = Utilities.localizeText(getActivity().getResources().getString(R.string.message_err_updating_weather));
				Snackbar.make(requireView(), errMsg, Snackbar.LENGTH_SHORT).show();
			}

		}
	}

	private class MyAsnycTask extends AsyncTask<Void, Void, Void> {
		private List<SearchWeatherResponse> found;

		public MyAsnycTask() {
			// The task's own list is reset at construction, on the UI thread, before the
			// background work replaces it.
			found = new ArrayList<>();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				String key = MyApplication.getInstance().getResources().getString(R.string.weatherKey);
				// Builds base URL + "/data/2.5/find" with type=like, the API key from resources
				// and the trimmed input. appendQueryParameter percent-encodes values, so "New
				// Delhi" is sent as New%20Delhi.
				Uri builder = Uri.parse(OpenWeatherMapAPI.getBaseUrl() + "/data/2.5/find")
						.buildUpon()
						.appendQueryParameter("type", "like")
						.appendQueryParameter("APPID", key)
						.appendQueryParameter("q", cityInput.getText().toString().trim())
						.build();
				String weatherUrl = builder.toString();
				String response = DownloadUtil.downloadUrl(weatherUrl).getContent();
				// An empty "list" also makes `parseWeatherList` return null, so a search with no
				// matches ends in the error snackbar rather than an empty list.
				found = parseWeatherList(response);

			} catch (Exception e) {
				// found doubles as the error flag: null after a network or parse failure, and
				// onPostExecute shows the error snackbar for it.
				found = null;
			}
			return null;
		}

		@Override
		// can use UI thread here
		protected void onPreExecute() {
			super.onPreExecute();
			progressLayout.setVisibility(View.VISIBLE);
		}

		// can use UI thread here
		@Override
		protected void onPostExecute(Void param) {
			super.onPostExecute(param);
			if (!isAdded()) {
				return;
			}
			// Results is replaced even when it is null. In that case the old adapter stays
			// attached, so the rows shown before the failed search remain on screen.
			results = found;

			if (results != null) {
				resultsList.setAdapter(new myListAdapter(getActivity(), results));
				progressLayout.setVisibility(View.GONE);
			} else {
				progressLayout.setVisibility(View.GONE);
				String errMsg = Utilities.localizeText(getActivity().getResources().getString(R.string.message_err_searching_location));
				Snackbar.make(requireView(),errMsg, Snackbar.LENGTH_SHORT).show();
			}
		}
	}
}
