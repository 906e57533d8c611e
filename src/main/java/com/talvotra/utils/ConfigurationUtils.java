/*
 * Parses a JSON array of objects with code, name and dial_code fields and inserts each as a
 * Country row through the DAO session.
 */
package com.talvotra.utils;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.model.Country;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is used to maintain/help the country codes db
 *
 */

public class ConfigurationUtils {

    public static void importCountries(String json) {
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0, ln = array.length(); i < ln; i++) {
                JSONObject object = array.getJSONObject(i);
                Country country = new Country();
                // Ids come from array position, so the first entry gets id 0.
                country.setId((long) i);
                country.setCountryCode(object.getString("code"));
                country.setCountryName(object.getString("name"));
                country.setDialCode(object.getString("dial_code"));
                ContusflyInitilizer.getDaoSession().countryDao.insertInTx(country);
            }

        } catch (Exception e) {
            // A parse or insert error stops the loop; rows inserted before it stay.
            LogMessage.logErrorDetails(e);
        }
    }

}
