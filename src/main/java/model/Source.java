package model;

import data.Item;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A named source of item lists: each emission goes to every subscriber with the selected item. */
public final class Source {
    public final String name;
    private final List<h6.e_2> subscribers = new CopyOnWriteArrayList<>();

    public Source(String name) {
        this.name = name;
    }

    public void subscribe(h6.e_2 subscriber) {
        subscribers.add(subscriber);
    }

    public void emit(List<Item> items, Item selected) {
        for (h6.e_2 subscriber : subscribers) {
            subscriber.l(items, selected);
        }
    }
}
