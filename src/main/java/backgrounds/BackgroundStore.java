package backgrounds;

import kotlinx.serialization.json.JsonElement;

/** The chat background: {@link #state} holds the current one, {@link #saved} the one kept for later starts. */
public final class BackgroundStore {
    public static final w6.b0_2 state = new w6.b0_2(null);
    public static volatile JsonElement saved;

    private BackgroundStore() {
    }

    /** Shows the background; a temporary one (a preview) is not kept. */
    public static void save(JsonElement background, boolean temporary) {
        state.setValue(background);
        if (!temporary) {
            saved = background;
        }
    }
}
