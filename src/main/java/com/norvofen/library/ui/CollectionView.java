/*
 * Shows the groups of an Inventory in a ListView. updateInventory stores the inventory and makes
 * RowAdapter flatten it into rows, each a header or one line of up to columnCount items. getView
 * asks the callbacks for views, reuses item lines only when they have the same group and width,
 * and binds each cell to its item. Callbacks must be set for anything to show, since the row count
 * stays 0 without them.
 */
package com.norvofen.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of groups, each an optional header followed by its items laid out in rows of the group's
 * column count. The views come from a {@link CollectionViewCallbacks}.
 */
public class CollectionView extends ListView {
    private Inventory inventory = new Inventory();
    private CollectionViewCallbacks callbacks;
    private final RowAdapter rowAdapter = new RowAdapter();

    public CollectionView(Context context) {
        this(context, null);
    }

    public CollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No divider, so grid lines sit flush.
        setDivider(null);
        setAdapter(rowAdapter);
    }

    public void setCollectionAdapter(CollectionViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Rows are recomputed here through notifyDataSetChanged, so the Inventory should be filled
     * before it is passed in.
     */
    public void updateInventory(Inventory inventory, boolean animate) {
        this.inventory = inventory;
        rowAdapter.notifyDataSetChanged();
        if (animate) {
            // Fades the list in from transparent.
            setAlpha(0f);
            animate().alpha(1f);
        }
    }

    public static class Inventory {
        private final List<InventoryGroup> groups = new ArrayList<>();

        public void addGroup(InventoryGroup group) {
            groups.add(group);
        }

        public int getGroupCount() {
            return groups.size();
        }

        public int getTotalItemCount() {
            int count = 0;
            for (InventoryGroup group : groups) {
                // Counts items only; headers are not included.
                count += group.items.size();
            }
            return count;
        }
    }

    public static class InventoryGroup {
        private final int groupId;
        private int columnCount = 1;
        private boolean showHeader;
        private String headerLabel = "";
        private final List<Integer> items = new ArrayList<>();

        public InventoryGroup(int groupId) {
            this.groupId = groupId;
        }

        public void setColumnCount(int columnCount) {
            // At least 1, which also keeps the step of the row loop positive.
            this.columnCount = Math.max(1, columnCount);
        }

        public void setShowHeader(boolean showHeader) {
            this.showHeader = showHeader;
        }

        public void setHeaderLabel(String headerLabel) {
            this.headerLabel = headerLabel;
        }

        public void addItem(int value) {
            items.add(value);
        }
    }

    /** Rows as {group index, first item of the row}, the first item being -1 for a header. */
    private class RowAdapter extends BaseAdapter {
        /**
         * Rebuilt only in notifyDataSetChanged below.
         */
        private final List<int[]> rows = new ArrayList<>();

        @Override
        public void notifyDataSetChanged() {
            rows.clear();
            for (int g = 0; g < inventory.groups.size(); g++) {
                InventoryGroup group = inventory.groups.get(g);
                if (group.showHeader) {
                    rows.add(new int[]{g, -1});
                }
                // Example: a group with a header and 5 items at 2 columns yields rows {g,-1},
                // {g,0}, {g,2}, {g,4}.
                for (int i = 0; i < group.items.size(); i += group.columnCount) {
                    rows.add(new int[]{g, i});
                }
            }
            // Called after the rows are rebuilt, so the list reads the new count.
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Zero without callbacks, so getView, which calls them, never runs while none are set.
            return callbacks == null ? 0 : rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 for headers and 1 for item lines; the list recycles views only within a type,
            // so a header never gets an item line as convertView.
            return rows.get(position)[1] < 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = getContext();
            int[] row = rows.get(position);
            InventoryGroup group = inventory.groups.get(row[0]);
            if (row[1] < 0) {
                View header = convertView != null ? convertView : callbacks.newHeaderView(context, parent);
                callbacks.bindHeaderView(context, header, group.groupId, group.headerLabel);
                return header;
            }
            LinearLayout line;
            // An item line is reused only if its tag holds this group's id and it has this group's
            // number of cells; otherwise a new line with fresh item views is built.
            if (convertView instanceof LinearLayout && Integer.valueOf(group.groupId).equals(convertView.getTag())
                    && ((LinearLayout) convertView).getChildCount() == group.columnCount) {
                line = (LinearLayout) convertView;
            } else {
                line = new LinearLayout(context);
                line.setTag(group.groupId);
                for (int c = 0; c < group.columnCount; c++) {
                    line.addView(callbacks.newItemView(context, group.groupId, line),
                            new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                }
            }
            for (int c = 0; c < group.columnCount; c++) {
                View cell = line.getChildAt(c);
                int index = row[1] + c;
                if (index < group.items.size()) {
                    cell.setVisibility(VISIBLE);
                    // Passes the item's index in its group and its stored value, with a null tag.
                    callbacks.bindItemView(context, cell, group.groupId, index, group.items.get(index), null);
                } else {
                    // INVISIBLE, not GONE, keeps the empty slot's width, so the cells of a short
                    // last line line up with the full lines above.
                    cell.setVisibility(INVISIBLE);
                }
            }
            return line;
        }
    }
}
