/*
 * Checks RowComponent rows bound into Robolectric view holders. A bound row shows its data and
 * sends clicks on the whole item and on a child view to the listeners registered on it, passing
 * the row itself. Rebinding a holder to a row with no listeners must drop the earlier row's
 * listeners. The last two tests check which rows count as the same item (diffIdentifier) and
 * whether one needs binding again (isContentSame).
 */
package com.norvofen.library.multirow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.rowcomponents.NoteListTitleRowComponent;
import com.norvofen.rowcomponents.RowComponentSaaitHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RowComponentTest {

    /**
     * Inflates the row's own layout into a detached FrameLayout and gives the holder to the row
     * before binding, so bindViewHolder works on the holder the row already keeps; the AppCompat
     * theme is set first so theme attributes in the layout resolve.
     */
    private RecyclerView.ViewHolder buildAndBind(RowComponent row) {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        RecyclerView.ViewHolder holder = row.createViewHolder(row.getLayoutResId(), new FrameLayout(context));
        row.setViewHolder(holder);
        row.bindViewHolder(holder);
        return holder;
    }

    @Test
    public void theBoundRowShowsItsDataAndClicksOnItAndOnAChildReachTheirListenersWithTheRow() {
        NoteListTitleRowComponent row = new NoteListTitleRowComponent();
        row.setTitle("Notes of Baisakh");
        List<String> clicks = new ArrayList<>();
        // assertSame checks that the component argument is this very row, not another instance.
        row.addOnClickListener((view, component) -> {
            assertSame(row, component);
            clicks.add("row");
        });
        row.addOnClickListener(R.id.txt_note_list_title, (view, component) -> {
            assertSame(row, component);
            clicks.add("title:" + view.getId());
        });
        RecyclerView.ViewHolder holder = buildAndBind(row);
        assertEquals("Notes of Baisakh", ((TextView) holder.itemView.findViewById(R.id.txt_note_list_title)).getText().toString());

        // Two clicks give exactly two entries, row first and then title, so a click on the title
        // reaches only its child listener and does not also fire the row listener.
        holder.itemView.performClick();
        holder.itemView.findViewById(R.id.txt_note_list_title).performClick();

        assertEquals(2, clicks.size());
        assertEquals("row", clicks.get(0));
        assertEquals("title:" + R.id.txt_note_list_title, clicks.get(1));
    }

    @Test
    public void aHolderReboundToARowWithoutListenersNoLongerClicksThePreviousRow() {
        NoteListTitleRowComponent first = new NoteListTitleRowComponent();
        List<RowComponent> clicks = new ArrayList<>();
        first.addOnClickListener((view, component) -> clicks.add(component));
        RecyclerView.ViewHolder holder = buildAndBind(first);
        NoteListTitleRowComponent second = new NoteListTitleRowComponent();
        // The same holder is bound to a row with no listeners, so binding must clear the handler
        // the first row installed; the click below then records nothing.
        second.setViewHolder(holder);
        second.bindViewHolder(holder);

        holder.itemView.performClick();

        assertTrue(clicks.isEmpty());
    }

    @Test
    public void rowsWithoutIdentifierAreOnlyThemselvesAndIdentifiedRowsMatch() {
        RowComponentSaaitHeader a = new RowComponentSaaitHeader();
        RowComponentSaaitHeader b = new RowComponentSaaitHeader();
        // Without identifiers, two fresh rows differ by diffIdentifier yet match in content; once
        // both carry "saait-1" they match, and a title on one makes their content differ.
        assertNotEquals(a.diffIdentifier(), b.diffIdentifier());
        assertTrue(a.isContentSame(b));

        a.setIdentifier("saait-1");
        b.setIdentifier("saait-1");
        assertEquals(a.diffIdentifier(), b.diffIdentifier());
        b.setTitle("Bibaha");
        assertFalse(a.isContentSame(b));
    }

    @Test
    public void contentHashDecidesWhetherAnIdentifiedRowChanged() {
        // Two fresh rows share an identifier and match in content. A different content hash makes
        // them differ, and a null hash makes a row differ even from itself.
        InvisibleRowComponent a = new InvisibleRowComponent();
        InvisibleRowComponent b = new InvisibleRowComponent();
        assertEquals(a.diffIdentifier(), b.diffIdentifier());
        assertTrue(a.isContentSame(b));

        b.setContentHash("1700000000000");
        assertFalse(a.isContentSame(b));

        a.setContentHash(null);
        assertFalse("a row without content hash is always bound again", a.isContentSame(a));
    }
}
