/*
 * An immutable post that holds only its identifier, assigned once by the constructor.
 */
package feed;

public final class Post {
    public final String id;

    public Post(String id) {
        this.id = id;
    }
}
