/*
 * Holds the send button's label as one static value, built once when the class loads.
 */
package app.social.emoji;

import widgets.WidgetLambda;

public final class SendButtonSingletons {
    /** The send button's label. */
    public static final b0.a_2 label = new b0.a_2(new WidgetLambda(30), false, 1480318712);

    private SendButtonSingletons() {
    }
}
