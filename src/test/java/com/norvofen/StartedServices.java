package com.norvofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The services the app started, as the system keeps them: each created on its first start and
 * handed every start after it; a screen that binds one gets the running one (with CreateOnBind
 * shadowing, one the bind creates, and a stopped one ends once no screen holds it).
 */
public final class StartedServices {
    /** The last made, whose services CreateOnBind's binds create. */
    private static StartedServices current;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** The connections CreateOnBind bound, each to its service's class; the services asked to stop (stopService). */
    private final Map<ServiceConnection, String> connections = new HashMap<>();
    private final Set<String> stopped = new HashSet<>();
    private int startId;

    public StartedServices() {
        current = this;
    }

    /** Hands each start of a service the app asked for to the service; true when there was one. */
    public boolean run() {
        Application app = RuntimeEnvironment.getApplication();
        boolean ran = false;
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            ran = true;
            Class<? extends Service> cls;
            try {
                cls = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            ServiceController<? extends Service> controller = services.get(cls.getName());
            if (controller == null) {
                controller = create(cls, started);
            }
            stopped.remove(cls.getName());
            controller.withIntent(started).startCommand(0, ++startId);
        }
        return ran;
    }

    /** Creates the service and hands its binder to the binds, as the system does on its first start or bind. */
    private ServiceController<? extends Service> create(Class<? extends Service> cls, Intent intent) {
        ServiceController<? extends Service> controller = Robolectric.buildService(cls, intent).create();
        services.put(cls.getName(), controller);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(intent.getComponent(), controller.get().onBind(intent));
        running(intent.getComponent(), true);
        return controller;
    }

    /** Lists the service among ActivityManager's running services, or drops it, as the system does. */
    private static void running(ComponentName service, boolean running) {
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>(manager.getRunningServices(Integer.MAX_VALUE));
        services.removeIf(info -> info.service.equals(service));
        if (running) {
            services.add(new ActivityManager.RunningServiceInfo());
            services.get(services.size() - 1).service = service;
        }
        shadowOf(manager).setServices(services);
    }

    /**
     * The system's bind, on the main thread after the starts asked before it: one with BIND_AUTO_CREATE
     * to a service of the app not yet created creates it and hands the connection its binder.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class CreateOnBind extends ShadowContextImpl {
        @Implementation
        @Override
        protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
            if (current == null) {
                return super.bindService(service, connection, flags);
            }
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(() -> bindService(service, connection, flags));
                return true;
            }
            current.run();
            ComponentName component = service.getComponent();
            if ((flags & Context.BIND_AUTO_CREATE) != 0 && component != null && !current.services.containsKey(component.getClassName())
                    && component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                try {
                    current.create(Class.forName(component.getClassName()).asSubclass(Service.class), service);
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            boolean bound = super.bindService(service, connection, flags);
            // a bind is no start (Robolectric lists it among the started services)
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (component != null) {
                current.connections.put(connection, component.getClassName());
            }
            return bound;
        }

        /** The system's unbind: a stopped service (stopService, or its own stopSelf) that no connection holds any more ends. */
        @Implementation
        @Override
        protected void unbindService(ServiceConnection connection) {
            super.unbindService(connection);
            String name = current == null ? null : current.connections.remove(connection);
            for (Intent stop; name != null && (stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; ) {
                current.stopped.add(stop.getComponent().getClassName());
            }
            if (name != null && current.services.containsKey(name) && !current.connections.containsValue(name)
                    && (current.stopped.remove(name) || shadowOf(current.services.get(name).get()).isStoppedBySelf())) {
                current.services.remove(name).destroy();
                running(new ComponentName(RuntimeEnvironment.getApplication(), name), false);
            }
        }
    }

    /** The running service of that class, or null. */
    public Service get(Class<? extends Service> cls) {
        ServiceController<? extends Service> controller = services.get(cls.getName());
        return controller == null ? null : controller.get();
    }

    /** Stops every service, as at the app's end. */
    public void destroy() {
        services.values().forEach(ServiceController::destroy);
    }
}
