package outcome;

/** Stand-in for kotlin.Result.Failure (the failed value of a Result) under another name. */
public final class Failure {
}
