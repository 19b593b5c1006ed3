/*
 * Two stop causes: the user stopped, or a limit was reached.
 */
package app.model;

public enum StopReason {
    USER, AT_LIMIT
}
