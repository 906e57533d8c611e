/*
 * Builds an AdsListingAdapter over one Listing item and checks that the row it creates shows the
 * item's text.
 */
package com.norvofen.library.nativeads;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsListingAdapterTest {

    @Test
    public void aListingRowIsBuiltWhenNoViewIsRecycled() {
        List<Object> items = new ArrayList<>();
        // The anonymous Listing supplies its text only through toString, which is what the
        // simple_list_item_1 TextView ends up showing.
        items.add(new Listing() {
            @Override
            public String toString() {
                return "Row one";
            }
        });
        AdsListingAdapter adapter = new AdsListingAdapter(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, items);

        // A null convertView means there is no recycled row, so the adapter must inflate a new
        // one.
        TextView row = (TextView) adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));

        assertEquals("Row one", row.getText().toString());
    }
}
