/*
 * Binds contexts to the media playback service and starts playback of a provider's items.
 * bindToService wraps the context, binds with auto-create and records the binder under that
 * wrapper; the returned token is the key unbindFromService needs later. Each binder sets the
 * shared static playbackService when its connection arrives and clears it on disconnect, and
 * unbinding the last recorded connection clears it too. play sets the service's static queue
 * before sending the start intent.
 */
package net.sourceforge.tordatia.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.norvofen.library.media.GenericProvider;
import com.norvofen.library.media.model.AudioMediaItem;

import java.util.HashMap;

import net.sourceforge.tordatia.controller.MusicActivity;
import net.sourceforge.tordatia.service.IMediaPlaybackService;
import net.sourceforge.tordatia.service.MediaPlaybackService;

/**
 * Connects screens to the playback service and hands it what to play.
 */
public class MusicUtils {
    /** The bound service, or null while no screen is bound. */
    public static IMediaPlaybackService playbackService = null;

    /**
     * Keyed by the ContextWrapper made in each bindToService call, so two binds from one context
     * get separate entries and only the token from a call finds its binder.
     */
    private static final HashMap<Context, ServiceBinder> connectionMap = new HashMap<>();

    public static class ServiceToken {
        final ContextWrapper wrappedContext;

        ServiceToken(ContextWrapper context) {
            wrappedContext = context;
        }
    }

    public static ServiceToken bindToService(Context context, ServiceConnection callback) {
        ContextWrapper cw = new ContextWrapper(context);
        ServiceBinder binder = new ServiceBinder(callback);
        // When binding fails nothing is recorded and null is returned; passing that null to
        // unbindFromService does nothing.
        if (cw.bindService(new Intent(cw, MediaPlaybackService.class), binder, Context.BIND_AUTO_CREATE)) {
            connectionMap.put(cw, binder);
            return new ServiceToken(cw);
        }
        return null;
    }

    public static void unbindFromService(ServiceToken token) {
        if (token == null) {
            return;
        }
        // Removing before unbinding makes a second unbind with the same token return early instead
        // of unbinding twice.
        ServiceBinder binder = connectionMap.remove(token.wrappedContext);
        if (binder == null) {
            return;
        }
        token.wrappedContext.unbindService(binder);
        // playbackService is shared by all bindings, so it is cleared only once no recorded
        // binding remains.
        if (connectionMap.isEmpty()) {
            playbackService = null;
        }
    }

    /**
     * Plays the provider's items from index on; category names the list they come from. The
     * service is started, so playback goes on after the screen unbinds.
     */
    public static void play(Context context, String category, GenericProvider<AudioMediaItem> provider,
                            int index, boolean showPlayer) {
        // The queue goes to the service statically, before the start intent that carries only the
        // index and category.
        MediaPlaybackService.setQueue(provider.getItems());
        Intent intent = new Intent(context, MediaPlaybackService.class)
                .setAction(MediaPlaybackService.ACTION_PLAY)
                .putExtra(MediaPlaybackService.EXTRA_POSITION, index)
                .putExtra(MediaPlaybackService.EXTRA_CATEGORY, category);
        context.startService(intent);
        if (showPlayer) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when the context is not an activity, for
            // example an application context.
            context.startActivity(new Intent(context, MusicActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private static class ServiceBinder implements ServiceConnection {
        private final ServiceConnection callback;

        ServiceBinder(ServiceConnection callback) {
            this.callback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Turns the raw binder into the interface; set before the callback runs, so the
            // callback can already use playbackService.
            playbackService = IMediaPlaybackService.Stub.asInterface(service);
            if (callback != null) {
                callback.onServiceConnected(className, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            if (callback != null) {
                callback.onServiceDisconnected(className);
            }
            // Cleared after forwarding, so the callback still sees the old value during
            // onServiceDisconnected.
            playbackService = null;
        }
    }
}
