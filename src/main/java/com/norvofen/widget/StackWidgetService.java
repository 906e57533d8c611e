package com.norvofen.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Hands the today widget's upcoming-days list (R.id.listView) its rows: the widget host binds it
 * through the list's remote adapter.
 */
public class StackWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new StackRemoteViewsFactory(getApplicationContext(), intent);
    }
}
