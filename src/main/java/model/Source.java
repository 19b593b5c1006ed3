package model;

import data.Item;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A source of item lists: each emission goes to every subscriber with the selected item. */
public final class Source {
    private final List<h6.e_2> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(h6.e_2 subscriber) {
        subscribers.add(subscriber);
    }

    public void emit(List<Item> items, Item selected) {
        for (h6.e_2 subscriber : subscribers) {
            subscriber.l(items, selected);
        }
    }
}
