package io.livekit.android.renderer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for LiveKit's SurfaceViewRenderer (io.livekit:livekit-android, not served here): a plain
 * SurfaceView so that the layouts and view bindings that hold it inflate; it renders no video.
 */
public class SurfaceViewRenderer extends SurfaceView {
    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
