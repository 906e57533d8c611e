package net.sourceforge.tordatia.overlayAudio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Area laid over the audio mini app's browser for the player.
 */
public class OverlayAudioView extends FrameLayout {

    public OverlayAudioView(Context context) {
        super(context);
    }

    public OverlayAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
