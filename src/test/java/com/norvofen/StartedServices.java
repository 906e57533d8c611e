package com.norvofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;

/**
 * The services the app started, as the system keeps them: each created on its first start and
 * handed every start after it; a screen that binds one gets the running one.
 */
public final class StartedServices {
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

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
                controller = Robolectric.buildService(cls, started).create();
                services.put(cls.getName(), controller);
                shadowOf(app).setComponentNameAndServiceForBindService(started.getComponent(), controller.get().onBind(started));
            }
            controller.withIntent(started).startCommand(0, ++startId);
        }
        return ran;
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
