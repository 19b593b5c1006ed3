package app.selection;

/** The message the user picked (for the message menu and its actions). */
public final class MessageSelection {
    public final T.g0_2 selected = T.d_2.U(null, T.S_2.p);
}
