/*
 * Base for cards that have an overflow popup menu. Subclasses supply the anchor view and say
 * whether the menu is on. render then shows the anchor, and each tap builds a PopupMenu from the
 * current menuItems and runs the listener of the chosen entry. Because the list is read at tap
 * time, setMenuItems may be called before or after render.
 */
package com.norvofen.now;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.now.overflowmenu.MenuItem;

import java.util.List;

public abstract class OverFlowMenuCard implements InfoCard {
    protected PopupMenu popupMenu;
    protected List<MenuItem> menuItems;

    private PopupMenu createPopupMenu(RecyclerView.ViewHolder holder) {
        PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), getMenuAnchor(holder));
        for (MenuItem menuItem : menuItems) {
            // Each entry's icon resource doubles as its menu item id, so entries sharing an icon
            // share an id and only the first one found is run.
            popupMenu.getMenu().add(0, menuItem.getIconRes(), 0, menuItem.getTitle());
        }
        popupMenu.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(android.view.MenuItem item) {
                int itemId = item.getItemId();
                for (int i = 0; i < menuItems.size(); i++) {
                    MenuItem entry = menuItems.get(i);
                    if (entry.getIconRes() == itemId) {
                        entry.getClickListener().onClick(holder.itemView);
                        return true;
                    }
                }
                return false;
            }

        });
        return popupMenu;
    }

    protected abstract boolean isMenuEnabled();

    protected abstract View getMenuAnchor(RecyclerView.ViewHolder holder);

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public void render(RecyclerView.ViewHolder holder) {
        View menuAnchor = getMenuAnchor(holder);
        if (isMenuEnabled() && menuAnchor != null) {
            menuAnchor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new menu is built on every tap so changes to the list show up. With no
                    // items, the last menu built, if any, is shown again.
                    if (menuItems != null && menuItems.size() > 0) {
                        popupMenu = createPopupMenu(holder);
                    }
                    if (popupMenu != null) {
                        popupMenu.show();
                    }
                }
            });
            menuAnchor.setVisibility(View.VISIBLE);
        } else if (!isMenuEnabled() && menuAnchor != null) {
            menuAnchor.setVisibility(View.GONE);
        }
    }
    /**
     * No-op; the ordinal is ignored.
     */
    @Override
    public void setOrdinal(double ordinal) {

    }
}
