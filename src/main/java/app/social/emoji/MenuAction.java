package app.social.emoji;

/** One entry of a message's long-press menu. */
public final class MenuAction {
    public final String label;
    public final h6.a_2 onClick;

    public MenuAction(String label, h6.a_2 onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
