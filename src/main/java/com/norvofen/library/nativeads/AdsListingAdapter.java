package com.norvofen.library.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norvofen.library.ui.StyledArrayAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for a list of items which includes ads.
 */
public class AdsListingAdapter extends StyledArrayAdapter<Object> {
    /**
     * Maps each item class to a view type id, assigned in order of first appearance in the initial
     * list.
     */
    private final Map<Class<?>, Integer> viewTypes;

    /**
     * Constructor
     *
     * @param context                   context
     * @param xmlLayoutListingResource  xmlLayoutListingResource
     * @param objects                   objects
     */
    public AdsListingAdapter(Context context, int xmlLayoutListingResource, List<Object> objects) {
        super(context, xmlLayoutListingResource, objects);
        // Types are fixed at construction, so items of a class not present then are given
        // IGNORE_ITEM_VIEW_TYPE by getItemViewType.
        HashMap<Class<?>, Integer> viewTypes = new HashMap<>();
        int currentIndex = 0;
        for (Object listableObject : objects) {
            if (!viewTypes.containsKey(listableObject.getClass())) {
                viewTypes.put(listableObject.getClass(), currentIndex);
                currentIndex++;
            }
        }
        this.viewTypes = Collections.unmodifiableMap(viewTypes);
    }

    @Override
    public int getItemViewType(int position) {
        // An item class unknown at construction has no id and its views are not recycled.
        Integer viewType = viewTypes.get(getItem(position).getClass());
        return viewType != null ? viewType : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) throws IllegalArgumentException {
        Object listableObject = getItem(position);
        if (listableObject instanceof Listing) {
            // Listing rows are built from the listing layout, reusing the recycled view.
            return super.getView(position, view, viewGroup);
        } else if (listableObject instanceof AdPlacement) {
            return ((AdPlacement) listableObject).getView(view, viewGroup);
        }
        throw new IllegalArgumentException("Adapter can't handle getView() for list item of type " + listableObject.getClass().getName());
    }

    @Override
    public int getViewTypeCount() {
        // An empty initial list still reports one view type.
        return Math.max(1, viewTypes.size());
    }
}
