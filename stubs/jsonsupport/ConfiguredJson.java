package jsonsupport;

import kotlinx.serialization.json.Json;

/** Stand-in for kotlinx.serialization's configured Json instance (JsonImpl) under another name. */
public final class ConfiguredJson extends JsonCodec {
    public ConfiguredJson(Json json) {
        super(json);
    }
}
