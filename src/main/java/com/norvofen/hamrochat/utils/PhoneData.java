/*
 * Holds the countries a phone number may come from as three arrays matched by index. countryCodes
 * and countryAreaCodes are written out, and countryNames is filled once, when the class loads,
 * with the English name of each region code.
 */
package com.norvofen.hamrochat.utils;

import java.util.Locale;

/**
 * Countries offered for a phone number, in parallel arrays: ISO code, calling code and name.
 */
public class PhoneData {
    /**
     * Two-letter region codes. Position i here pairs with position i in the other two arrays, so
     * an entry added or removed here must change at the same place in countryAreaCodes.
     */
    public static final String[] countryCodes = {
            "AF", "AL", "DZ", "AD", "AO", "AR", "AM", "AU", "AT", "AZ", "BS", "BH", "BD", "BB", "BY", "BE",
            "BZ", "BJ", "BT", "BO", "BA", "BW", "BR", "BN", "BG", "BF", "BI", "KH", "CM", "CA", "CV", "CF",
            "TD", "CL", "CN", "CO", "KM", "CG", "CD", "CR", "CI", "HR", "CU", "CY", "CZ", "DK", "DJ", "DO",
            "EC", "EG", "SV", "GQ", "ER", "EE", "SZ", "ET", "FJ", "FI", "FR", "GA", "GM", "GE", "DE", "GH",
            "GR", "GT", "GN", "GW", "GY", "HT", "HN", "HK", "HU", "IS", "IN", "ID", "IR", "IQ", "IE", "IL",
            "IT", "JM", "JP", "JO", "KZ", "KE", "KW", "KG", "LA", "LV", "LB", "LS", "LR", "LY", "LI", "LT",
            "LU", "MO", "MG", "MW", "MY", "MV", "ML", "MT", "MR", "MU", "MX", "MD", "MC", "MN", "ME", "MA",
            "MZ", "MM", "NA", "NP", "NL", "NZ", "NI", "NE", "NG", "KP", "MK", "NO", "OM", "PK", "PS", "PA",
            "PG", "PY", "PE", "PH", "PL", "PT", "QA", "RO", "RU", "RW", "SA", "SN", "RS", "SC", "SL", "SG",
            "SK", "SI", "SO", "ZA", "KR", "SS", "ES", "LK", "SD", "SR", "SE", "CH", "SY", "TW", "TJ", "TZ",
            "TH", "TL", "TG", "TT", "TN", "TR", "TM", "UG", "UA", "AE", "GB", "US", "UY", "UZ", "VE", "VN",
            "YE", "ZM", "ZW"
    };

    /**
     * Calling codes without a plus sign, matched by index to countryCodes: index 10 is BS with
     * 1242, and index 29 is CA with 1. Codes are not unique, since 1 and 7 each appear twice, so a
     * calling code alone does not pick a country.
     */
    public static final String[] countryAreaCodes = {
            "93", "355", "213", "376", "244", "54", "374", "61", "43", "994", "1242", "973", "880", "1246",
            "375", "32", "501", "229", "975", "591", "387", "267", "55", "673", "359", "226", "257", "855",
            "237", "1", "238", "236", "235", "56", "86", "57", "269", "242", "243", "506", "225", "385",
            "53", "357", "420", "45", "253", "1809", "593", "20", "503", "240", "291", "372", "268", "251",
            "679", "358", "33", "241", "220", "995", "49", "233", "30", "502", "224", "245", "592", "509",
            "504", "852", "36", "354", "91", "62", "98", "964", "353", "972", "39", "1876", "81", "962", "7",
            "254", "965", "996", "856", "371", "961", "266", "231", "218", "423", "370", "352", "853", "261",
            "265", "60", "960", "223", "356", "222", "230", "52", "373", "377", "976", "382", "212", "258",
            "95", "264", "977", "31", "64", "505", "227", "234", "850", "389", "47", "968", "92", "970",
            "507", "675", "595", "51", "63", "48", "351", "974", "40", "7", "250", "966", "221", "381",
            "248", "232", "65", "421", "386", "252", "27", "82", "211", "34", "94", "249", "597", "46", "41",
            "963", "886", "992", "255", "66", "670", "228", "1868", "216", "90", "993", "256", "380", "971",
            "44", "1", "598", "998", "58", "84", "967", "260", "263"
    };

    /**
     * Sized from countryCodes and declared after it, because static initializers run in text order
     * and the loop below reads countryCodes.
     */
    public static final String[] countryNames = new String[countryCodes.length];

    static {
        for (int i = 0; i < countryCodes.length; i++) {
            // An empty language with the region code makes a region-only Locale;
            // getDisplayCountry(Locale.ENGLISH) then gives its English name, for example Nepal for
            // NP, whatever the device's language.
            countryNames[i] = new Locale("", countryCodes[i]).getDisplayCountry(Locale.ENGLISH);
        }
    }
}
