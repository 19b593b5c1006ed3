package jsonbuilder;

import jsonsupport.ConfiguredJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** Stand-in for kotlinx.serialization's Json { ... } builder function under another name; hands on to it. */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    public static ConfiguredJson build(Function1<? super JsonBuilder, Unit> builderAction) {
        return new ConfiguredJson(JsonKt.Json(Json.Default, builderAction));
    }
}
