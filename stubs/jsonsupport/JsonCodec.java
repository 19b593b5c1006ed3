package jsonsupport;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** Stand-in for kotlinx.serialization.json.Json under another name; hands on to it. */
public class JsonCodec {
    public static final JsonCodec DEFAULT = new JsonCodec(Json.Default);

    private final Json json;

    protected JsonCodec(Json json) {
        this.json = json;
    }

    /** parseToJsonElement */
    public final JsonElement parseElement(String text) {
        return json.parseToJsonElement(text);
    }

    /** decodeFromString */
    public final <T> T decode(String text, DeserializationStrategy<T> deserializer) {
        return json.decodeFromString(deserializer, text);
    }
}
