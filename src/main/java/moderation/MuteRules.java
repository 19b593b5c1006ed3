package moderation;

import java.time.Instant;

import model.Member;

public final class MuteRules {
    private MuteRules() {
    }

    /** The owner mutes admins and members, an admin mutes members; nobody mutes themselves. */
    public static boolean canMute(Member.Role selfRole, String selfId, Member target) {
        if (selfRole == null || target.id.equals(selfId)) {
            return false;
        }
        if (selfRole == Member.Role.OWNER) {
            return target.role != Member.Role.OWNER;
        }
        return selfRole == Member.Role.ADMIN && target.role == Member.Role.MEMBER;
    }

    /** When the member's mute ends, or null when it is not muted at {@code now}. */
    public static Instant mutedUntil(Member member, Instant now) {
        Instant until = member.mutedUntil;
        return until != null && until.isAfter(now) ? until : null;
    }
}
