package data;

import model.Source;

import java.util.List;

/** The items a source published last. */
public final class Snapshot {
    public final List<Item> items;

    public Snapshot(Source source, List<Item> items) {
        this.items = items;
    }
}
