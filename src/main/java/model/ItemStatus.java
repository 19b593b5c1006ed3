package model;

/** The state of an item: PENDING while it is being worked on, READY or FAILED once settled. */
public enum ItemStatus {
    PENDING,
    READY,
    FAILED,
    REMOVED,
    UNKNOWN
}
