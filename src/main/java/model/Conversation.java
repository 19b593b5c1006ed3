/*
 * Holds the member list given to its constructor in a final public field.
 */
package model;

import java.util.List;

public final class Conversation {
    public final List<Member> members;

    public Conversation(List<Member> members) {
        this.members = members;
    }
}
