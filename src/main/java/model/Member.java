package model;

import java.time.Instant;

/** A group member: its role in the group and, while muted, when the mute ends. */
public final class Member {
    public enum Role { OWNER, ADMIN, MEMBER }

    public final String id;
    public final Role role;
    public final Instant mutedUntil;

    public Member(String id, Role role, Instant mutedUntil) {
        this.id = id;
        this.role = role;
        this.mutedUntil = mutedUntil;
    }
}
