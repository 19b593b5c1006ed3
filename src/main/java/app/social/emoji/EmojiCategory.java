/*
 * A named group of emojis; EmojiPanel shows the name above a grid of the list's emojis.
 */
package app.social.emoji;

import java.util.List;

public final class EmojiCategory {
    public final String name;
    public final List<String> emojis;

    public EmojiCategory(String name, List<String> emojis) {
        this.name = name;
        this.emojis = emojis;
    }
}
