package model;

import java.util.List;

public final class Conversation {
    public final String id;
    public final List<Member> members;

    public Conversation(String id, List<Member> members) {
        this.id = id;
        this.members = members;
    }
}
