/*
 * Keeps the shown chat background in one process-wide state flow, which starts at null; save
 * publishes the given JSON element to it for collectors to read.
 */
package backgrounds;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonElement;

/** The chat background: {@link #state} holds the one shown. */
public final class BackgroundStore {
    public static final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    private BackgroundStore() {
    }

    public static void save(JsonElement background, boolean temporary) {
        state.setValue(background);
    }
}
