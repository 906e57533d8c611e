package com.norvofen.library.multirow;

import android.os.Bundle;
import android.view.View;

/**
 * What binders get from the list they are bound in: the handler that takes actions from rows
 * (a click with its item and arguments) to the list's owner.
 */
public class BinderContext {
    private final ActionHandler actionHandler;

    public BinderContext(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    public ActionHandler getActionHandler() {
        return actionHandler;
    }

    public interface ActionHandler {
        void onAction(Object item, View view, Bundle data);
    }
}
