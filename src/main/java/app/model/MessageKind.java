/*
 * The two kinds that Message.kind can hold: text or image.
 */
package app.model;

public enum MessageKind {
    TEXT, IMAGE
}
