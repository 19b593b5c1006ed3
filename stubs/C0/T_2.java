package C0;

/** Stand-in for Compose's Placeable.PlacementScope. */
public final class T_2 {
}
