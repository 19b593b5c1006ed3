/*
 * Searches the list in order and returns the first member whose id equals the given id, or null
 * when none matches or the list is empty.
 */
package app.social.emoji;

import java.util.List;

import model.Member;

public final class MemberLookup {
    private MemberLookup() {
    }

    public static Member find(String id, List<Member> members) {
        for (Member member : members) {
            if (member.id.equals(id)) {
                return member;
            }
        }
        return null;
    }
}
