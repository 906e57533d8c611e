package io.livekit.android.renderer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Stand-in for LiveKit's TextureViewRenderer (io.livekit:livekit-android, not served here): a plain
 * TextureView so that the layouts and view bindings that hold it inflate; it renders no video.
 */
public class TextureViewRenderer extends TextureView {
    public TextureViewRenderer(Context context) {
        super(context);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
