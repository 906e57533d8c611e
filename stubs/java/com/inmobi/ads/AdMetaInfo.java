package com.inmobi.ads;

import org.json.JSONObject;

/**
 * Stand-in for InMobi's AdMetaInfo (com.inmobi.monetization:inmobi-ads, not served by any registry); never handed out, since no ad loads.
 */
public class AdMetaInfo {
    public JSONObject getBidInfo() {
        return new JSONObject();
    }
}
