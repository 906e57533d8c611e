package com.norvofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Xml;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.android.internal.widget.IRemoteViewsFactory;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget added to the home screen as a launcher adds it: the system reads the provider's info
 * from its receiver's meta-data, binds a new widget id to the provider and sends the provider its
 * enabled and update broadcasts; the host shows the views the provider hands the manager in the
 * cells of its grid the info's min size needs, and binds the RemoteViewsService a list's remote
 * adapter names, whose factory gives the list's rows. A tap on the widget fires the tapped view's
 * PendingIntent (a row's fill-in intent merged into the list's template), as RemoteViews does.
 */
final class HomeScreenWidget {
    /** The home screen: a plain background. */
    public static class Home extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            FrameLayout screen = new FrameLayout(this);
            screen.setBackgroundColor(0xFF7F97AF);
            setContentView(screen);
        }
    }

    /** Adds a widget of the provider class to the home screen. */
    static void add(Activity home, String providerClass) throws Exception {
        ComponentName provider = new ComponentName(home, providerClass);
        XmlResourceParser info = home.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA)
                .loadXmlMetaData(home.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        while (info.next() != XmlPullParser.START_TAG) {
        }
        TypedArray size = home.obtainStyledAttributes(Xml.asAttributeSet(info), new int[]{android.R.attr.minWidth, android.R.attr.minHeight});
        // the launcher's grid of 4 x 5 cells: the widget takes as many as its min size needs
        int cellWidth = home.getResources().getDisplayMetrics().widthPixels / 4;
        int cellHeight = home.getResources().getDisplayMetrics().heightPixels / 5;
        FrameLayout.LayoutParams place = new FrameLayout.LayoutParams(
                (size.getDimensionPixelSize(0, 0) + cellWidth - 1) / cellWidth * cellWidth,
                (size.getDimensionPixelSize(1, 0) + cellHeight - 1) / cellHeight * cellHeight, Gravity.CENTER);
        size.recycle();
        // the launcher's new widget id, bound to the provider; the system tells the provider
        int id = 1;
        AppWidgetManager manager = AppWidgetManager.getInstance(home);
        shadowOf(manager).bindAppWidgetId(id, provider);
        // each broadcast to a new instance of the receiver, as the system delivers to a manifest receiver
        for (Intent broadcast : new Intent[]{new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED),
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id})}) {
            ((BroadcastReceiver) Class.forName(providerClass).getDeclaredConstructor().newInstance())
                    .onReceive(home.getApplicationContext(), broadcast.setComponent(provider));
        }
        View widget = shadowOf(manager).getViewFor(id);
        FrameLayout host = new FrameLayout(home);
        host.addView(widget);
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(host, place);
        // the host binds the service the list's remote adapter names and asks its factory for the rows
        AbsListView list = (AbsListView) LaunchScreenshot.find(widget, v -> v instanceof AbsListView);
        Intent intent = list == null ? null : ReflectionHelpers.getField(ReflectionHelpers.getField(list, "mRemoteAdapter"), "mIntent");
        if (intent != null) {
            IRemoteViewsFactory factory = IRemoteViewsFactory.Stub.asInterface(Robolectric.buildService(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create().get().onBind(intent));
            factory.onDataSetChanged();
            List<View> rows = new ArrayList<>();
            for (int i = 0; i < factory.getCount(); i++) {
                rows.add(factory.getViewAt(i).apply(home, list));
            }
            list.setAdapter(new ArrayAdapter<View>(home, 0, rows) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return getItem(position);
                }
            });
        }
    }
}
