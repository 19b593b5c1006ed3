package i6;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name (a field type only here). */
public final class w_2 {
}
