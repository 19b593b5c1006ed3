package app.social.emoji;

import kotlin.jvm.functions.Function0;

/** One entry of a message's long-press menu. */
public final class MenuAction {
    public final String label;
    public final Function0 onClick;

    public MenuAction(String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
