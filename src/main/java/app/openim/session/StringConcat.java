package app.openim.session;

/** Joins string pieces, as compiled string templates do. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String of(String first, String second, String third) {
        return first + second + third;
    }
}
