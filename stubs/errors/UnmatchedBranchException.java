package errors;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for kotlin.NoWhenBranchMatchedException under another name; extends it. */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException(int branch) {
    }
}
