/*
 * A constructor-set item whose status is read through status(); ItemStore uses it to drop REMOVED
 * items.
 */
package data;

import model.ItemStatus;

/** One item of a source's list. */
public final class Item {
    public final String id;
    public final String title;
    private final ItemStatus status;

    public Item(String id, String title, ItemStatus status) {
        this.id = id;
        this.title = title;
        this.status = status;
    }

    public ItemStatus status() {
        return status;
    }
}
