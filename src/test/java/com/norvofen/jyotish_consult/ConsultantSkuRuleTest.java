/*
 * Checks how the located country chooses the call SKU, the currency and whether calls are offered
 * at all. Each test writes a GeoIP response into preferences and has GeoIPLocation reload it from
 * there, then reads ConsultantConfig, Constants and ConsultantUtil.
 */
package com.norvofen.jyotish_consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvofen.jyotish_consult.store.ConsultantConfig;
import com.norvofen.jyotish_consult.util.Constants;
import com.norvofen.jyotish_consult.util.ConsultantUtil;
import com.norvofen.library.GeoIPLocation;
import com.norvofen.library.util.HamroPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsultantSkuRuleTest {

    /**
     * Stores a response holding only the country code, stamped with the current time, and reloads
     * the cached response from preferences.
     */
    private static void locateIn(String countryCode) {
        HamroPreferenceManager preferences = new HamroPreferenceManager(RuntimeEnvironment.getApplication());
        preferences.saveValue("GEOIP_RESPONSE", "{\"country_code2\":\"" + countryCode + "\"}");
        preferences.saveValue("GEO_sdIP_LAST_FETCH_TIMESTAMP", System.currentTimeMillis());
        GeoIPLocation.getInstance().loadCachedResponse();
    }

    @Test
    public void aUserInNepalIsSoldTheNepaliSkuInRupees() {
        locateIn("NP");

        assertTrue(ConsultantConfig.Companion.getInstance().isCallServiceAvailabel());
        assertEquals("j_c_np", Constants.JYTOISH_SEWA_SKU_ID);
        assertEquals("NPR", ConsultantConfig.Companion.getInstance().getProdutVariant().getCurrecncyCode());
        assertEquals(ConsultantConfig.Companion.getInstance().getSymbolOfNepal(),
                ConsultantUtil.getInstance().getSymbolFromCurrencyCode("NPR"));
    }

    @Test
    public void blockedCountriesHaveNoCallServiceAndOthersGetTheDollarSku() {
        locateIn("QA");
        assertFalse(ConsultantConfig.Companion.getInstance().isCallServiceAvailabel());
        assertEquals("", Constants.JYTOISH_SEWA_SKU_ID);

        // Locating again within the same test shows the SKU follows the latest location, not the
        // first one.
        locateIn("FR");
        assertTrue(ConsultantConfig.Companion.getInstance().isCallServiceAvailabel());
        assertEquals("j_c_us", Constants.JYTOISH_SEWA_SKU_ID);
        assertEquals("$", ConsultantUtil.getInstance().getSymbolFromCurrencyCode("USD"));
    }
}
