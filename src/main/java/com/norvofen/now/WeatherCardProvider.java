/*
 * Turns the current weather summary from WeatherDataProvider into a WeatherCard that expires ten
 * minutes after creation. When no data is available it returns null, so no card is shown. getKey
 * ties the provider to the key defined by WeatherFragment.
 */
package com.norvofen.now;

import com.norvofen.entity.WeatherDisplayData;
import com.norvofen.fragments.WeatherFragment;
import com.norvofen.now.weather.WeatherDataProvider;

public class WeatherCardProvider extends InfoCardProviderBase implements KeyValueBasedCardProvider {

    @Override
    public InfoCard createInfoCard() {
        WeatherDisplayData data = WeatherDataProvider.getCurrentWeatherDisplay();
        // A missing summary produces no card rather than an empty one.
        if (data != null) {
            WeatherCard.Builder builder = new WeatherCard.Builder();
            builder.setLocation(data.getLocation());
            builder.setTempUnit(data.getTempUnit());
            builder.setTemp(data.getTemp());
            builder.setIconUrl(data.getIconURL());
            builder.setDescription(data.getWeatherDescription());
            builder.setUpdated(data.getUpdated());
            WeatherCard weatherCard = builder.build();
            // The expiry is set after build, ten minutes from the time the card is created.
            weatherCard.setTimestamp(NowUtils.minutesFromNow(10));
            return weatherCard;
        } else {
            return null;
        }
    }

    @Override
    public int getPriority() {
        return 35;
    }

    @Override
    public String getName() {
        return "aWeather";
    }

    @Override
    public String getKey() {
        return WeatherFragment.WEATHER_KEY;
    }
}
