package app.errors;

public final class Errors {
    private Errors() {
    }

    /** A line for the user: the exception's message, or its type when it has none. */
    public static String describe(Throwable error) {
        String message = error.getMessage();
        return message != null && !message.isBlank() ? message : error.getClass().getSimpleName();
    }
}
