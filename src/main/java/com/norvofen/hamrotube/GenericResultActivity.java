package com.norvofen.hamrotube;

import android.os.Bundle;

import com.norvofen.library.activities.AdAwareActivity;

/**
 * Hosts the fragment that the "fragment" extra names. No fragment of the names its callers put
 * ("mediaCollection", "team_fragment") is in the app yet, so it closes at once.
 */
public class GenericResultActivity extends AdAwareActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
