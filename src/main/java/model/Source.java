package model;

import data.Item;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;

/** A source of item lists: each emission goes to every subscriber with the selected item. */
public final class Source {
    private final List<Function2> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Function2 subscriber) {
        subscribers.add(subscriber);
    }

    public void emit(List<Item> items, Item selected) {
        for (Function2 subscriber : subscribers) {
            subscriber.invoke(items, selected);
        }
    }
}
