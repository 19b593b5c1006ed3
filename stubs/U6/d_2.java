package U6;

/** Stand-in for kotlinx.serialization.json's JsonElementKt under its shrunk name. */
public final class d_2 {
    private d_2() {
    }

    /** JsonPrimitive(String) */
    public static kotlinx.serialization.json.JsonPrimitive M(String value) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value);
    }
}
