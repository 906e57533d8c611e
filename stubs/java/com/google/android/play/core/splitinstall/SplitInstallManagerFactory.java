package com.google.android.play.core.splitinstall;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Play Core's SplitInstallManagerFactory (not served by Maven Central): its manager
 * reports no module installed, and an install request fails (no store to download from).
 */
public class SplitInstallManagerFactory {
    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager() {
            @Override
            public void registerListener(SplitInstallStateUpdatedListener listener) {
            }

            @Override
            public void unregisterListener(SplitInstallStateUpdatedListener listener) {
            }

            @Override
            public Set<String> getInstalledModules() {
                return Collections.emptySet();
            }

            @Override
            public Task<Integer> startInstall(SplitInstallRequest request) {
                return Tasks.forException(new UnsupportedOperationException("split install is not available"));
            }

            @Override
            public Task<Void> deferredUninstall(List<String> moduleNames) {
                return Tasks.forResult(null);
            }
        };
    }
}
