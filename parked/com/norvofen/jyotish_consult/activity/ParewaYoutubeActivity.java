/*
 * Subclass of YoutubeThemeAwareActivity that adds nothing, so it behaves exactly like its parent.
 */
package com.norvofen.jyotish_consult.activity;

import com.norvofen.activities.YoutubeThemeAwareActivity;

public class ParewaYoutubeActivity extends YoutubeThemeAwareActivity {
}
