/*
 * Pairs one member with a muted flag, both held as given.
 */
package app.social.emoji;

import model.Member;

public final class MuteTarget {
    public final Member member;
    public final boolean muted;

    public MuteTarget(Member member, boolean muted) {
        this.member = member;
        this.muted = muted;
    }
}
