/*
 * An immutable feed entry that holds only its identifier, set once by the constructor.
 */
package feed;

public final class FeedItem {
    public final String id;

    public FeedItem(String id) {
        this.id = id;
    }
}
