package backgrounds;

import kotlinx.serialization.json.JsonElement;

/** The chat background: {@link #state} holds the one shown. */
public final class BackgroundStore {
    public static final w6.b0_2 state = new w6.b0_2(null);

    private BackgroundStore() {
    }

    public static void save(JsonElement background, boolean temporary) {
        state.setValue(background);
    }
}
