package com.norvofen.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvofen.activities.MainActivity;
import com.norvofen.databinding.CardWeatherMiniBinding;
import com.norvofen.entity.WeatherDisplayData;
import com.norvofen.entity.WeatherForecastDisplayData;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.now.weather.WeatherDataProvider;
import com.norvofen.weather.WeatherUtil;
import com.squareup.picasso.Picasso;

/**
 * The weather tab: the current weather of the saved place (city, temperature, condition,
 * humidity, when it was updated), from the cache, fetched when the cache holds none.
 */
public class WeatherFragment extends BaseFragment {
    public static final String TAB_NAME = MainActivity.TAB_WEATHER;
    /**
     * The key-value entry holding the current weather of the saved place.
     */
    public static final String WEATHER_KEY = "WEATHER_CURRENT_KEY";
    /**
     * Set when another screen picked a new city; the tab then loads again when it resumes.
     */
    public static boolean cityChanged;

    private CardWeatherMiniBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CardWeatherMiniBinding.inflate(inflater, container, false);
        new LoadWeatherTask().execute();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cityChanged) {
            cityChanged = false;
            new LoadWeatherTask().execute();
        }
    }

    private void show(WeatherDisplayData data) {
        binding.firstLine.setText(data.getLocation());
        binding.secondLine.setText(TextUtils.isEmpty(data.getTemp()) ? "" : data.getTemp() + data.getTempUnit());
        binding.thirdLine.setText(data.getWeatherDescription());
        binding.forthLine.setText(data.getHumidity());
        binding.fifthLine.setText(data.getUpdated());
        if (!TextUtils.isEmpty(data.getIconURL())) {
            Picasso.get().load(data.getIconURL()).into(binding.icon);
        }
    }

    /**
     * Reads the cached weather; with none cached, fetches it for the saved place first. Without
     * any data the card shows the "no data" texts.
     */
    private class LoadWeatherTask extends AsyncTask<Void, Void, WeatherDisplayData> {
        @Override
        protected WeatherDisplayData doInBackground(Void... params) {
            WeatherForecastDisplayData forecast = WeatherDataProvider.getForecast(true);
            if (forecast == null) {
                WeatherDataProvider.refreshWeather(WeatherUtil.getSavedLatitude(), WeatherUtil.getSavedLongitude(), true);
                forecast = WeatherDataProvider.getForecast(true);
            }
            if (forecast != null) {
                return forecast.getNowData();
            }
            return WeatherDataProvider.toDisplayData(WeatherDataProvider.getCachedCurrentWeather(true));
        }

        @Override
        protected void onPostExecute(WeatherDisplayData data) {
            if (!isAdded() || binding == null) {
                return;
            }
            show(data);
        }
    }
}
