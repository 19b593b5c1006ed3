/*
 * Input actions of the emoji panel; SEND is the only one declared.
 */
package app.social.emoji;

public enum InputAction {
    SEND
}
