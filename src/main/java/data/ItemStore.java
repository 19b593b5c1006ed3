package data;

import app.ui.ViewModelActionHandler;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import model.ItemStatus;
import model.Source;

/**
 * Keeps the items its source publishes: the latest snapshot, the selected item's status, and,
 * while tracking, the visible ids; when they change it reloads and hands the item to show to its
 * listener.
 */
public final class ItemStore {
    public interface Listener {
        void onResult(Item item);
    }

    public final Object lock = new Object();
    public final Source source;
    public final Listener listener;
    public final boolean tracking;
    public final MutableStateFlow<Object> snapshots = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> statusFlow = StateFlowKt.MutableStateFlow(ItemStatus.UNKNOWN);
    /** The version of the visible list, published after each reload. */
    public final MutableStateFlow<Object> changes = StateFlowKt.MutableStateFlow(0);
    public final AtomicInteger version = new AtomicInteger();
    public Set<String> knownIds = new LinkedHashSet<>();
    public String query;
    public List<Item> visible = new ArrayList<>();
    public Item current;

    public ItemStore(Source source, boolean tracking, Listener listener) {
        this.source = source;
        this.tracking = tracking;
        this.listener = listener;
        if (source != null) {
            source.subscribe(new ViewModelActionHandler(2, this, ItemStore.class, "publish", "publish(Ljava/util/List;Ldata/Item;)V", 0, 4));
        }
    }

    /** The selected item as the latest snapshot holds it, or null. */
    public Item find(Item selected) {
        Snapshot snapshot = (Snapshot) snapshots.getValue();
        if (selected == null || snapshot == null) {
            return null;
        }
        for (Item item : snapshot.items) {
            if (item.id.equals(selected.id)) {
                return item;
            }
        }
        return null;
    }

    /** The items to show: all but the removed ones. */
    public static ArrayList filterItems(List items) {
        ArrayList<Item> kept = new ArrayList<>();
        for (Object item : items) {
            if (((Item) item).status() != ItemStatus.REMOVED) {
                kept.add((Item) item);
            }
        }
        return kept;
    }

    public static boolean isSettled(Item item) {
        return item.status() == ItemStatus.READY || item.status() == ItemStatus.FAILED;
    }

    /** Shows the filtered items; the item to show is the selected one, else the first. */
    public Item rebuild(ArrayList filtered, Item selected) {
        visible = filtered;
        current = pick(selected, true);
        return current;
    }

    /** reload with its default arguments for the bits of mask (4: keepSelection = true). */
    public static Item reloadWithDefaults(ItemStore store, String query, List items, boolean keepSelection, int mask) {
        if ((mask & 4) != 0) {
            keepSelection = true;
        }
        return store.reload(query, items, keepSelection);
    }

    /** Shows the items matching query; the item to show stays the current one when kept and still there. */
    public Item reload(String query, List items, boolean keepSelection) {
        ArrayList<Item> matching = new ArrayList<>();
        for (Object item : filterItems(items)) {
            if (query == null || ((Item) item).title.contains(query)) {
                matching.add((Item) item);
            }
        }
        visible = matching;
        current = pick(current, keepSelection);
        return current;
    }

    private Item pick(Item wanted, boolean keep) {
        if (keep && wanted != null) {
            for (Item item : visible) {
                if (item.id.equals(wanted.id)) {
                    return item;
                }
            }
        }
        return visible.isEmpty() ? null : visible.get(0);
    }

    public void notifyChanged() {
        changes.setValue(version.get());
    }
}
