/*
 * Drives group management end to end against ImServer. Groups are seeded directly on the server,
 * then renamed, invited to, pruned, handed over, searched, joined, quit and dismissed through the
 * session and SDK. The results are read back after each step. Every call goes through
 * SessionFixture.run, which blocks on the suspend call and yields a Result. Success is unwrapped
 * with getOrThrow, and expected failures are read with exceptionOrNull and cast to OpenImException
 * to check the server's code.
 */
package app.openim.session

import io.openim.android.sdk.ImServer
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupTest {
    @Test
    fun managesGroupsFromNameToDismissal() {
        val f = SessionFixture()
        val (bob, carol, dave) = listOf(f.peer("Bob"), f.peer("Carol"), f.peer("Dave"))
        f.connect()
        // Each group id is a one-letter prefix plus the first 10 characters of a fresh random peer
        // id. Different prefixes keep the two groups apart, and runs do not collide.
        val mine = "g" + bob.take(10)
        val theirs = "h" + bob.take(10)
        ImServer.createGroup(f.userId, mine, "Flat", listOf(bob))
        // This group is owned by the second peer, with no other members. The signed-in user is
        // outside it until it joins later in the test.
        ImServer.createGroup(carol, theirs, "Garden club", emptyList())

        f.run { f.session.setGroupName(mine, "Flat 3B") }.getOrThrow()
        assertEquals("Flat 3B", (f.run { f.session.getGroupInfo(mine) }.getOrThrow() as GroupInfo).groupName)
        // The third invitee is passed as the peer's id cut into 8-character chunks and joined with
        // hyphens. The membership check below expects the plain id, so this step relies on
        // invitations normalising hyphenated ids.
        f.run { f.session.inviteMembers(mine, listOf(carol, dave.chunked(8).joinToString("-"))) }.getOrThrow()
        f.run { f.session.removeMembers(mine, listOf(bob)) }.getOrThrow()
        @Suppress("UNCHECKED_CAST")
        val members = f.run { f.sdk.getGroupMembers(mine) }.getOrThrow() as List<GroupMembersInfo>
        // The expected order is the owner first, then the invitees in invitation order. The
        // removed peer is absent.
        assertEquals(listOf(f.userId, carol, dave), members.map { it.userID })
        f.run { f.session.transferGroupOwner(mine, carol) }.getOrThrow()
        assertEquals(carol, (f.run { f.session.getGroupInfo(mine) }.getOrThrow() as GroupInfo).ownerUserID)

        // Searching before joining finds nothing, even though a group named "Garden club" exists.
        @Suppress("UNCHECKED_CAST")
        val found = f.run { f.session.fetchGroup("garden") }.getOrThrow() as List<GroupInfo>
        assertTrue(found.isEmpty())
        // Once joined, the lowercase query "garden" matches the mixed-case name "Garden club".
        f.run { f.session.joinGroup(theirs, "neighbour") }.getOrThrow()
        @Suppress("UNCHECKED_CAST")
        val joined = f.run { f.session.getJoinedGroups() }.getOrThrow() as List<GroupInfo>
        assertEquals(setOf(mine, theirs), joined.map { it.groupID }.toSet())
        @Suppress("UNCHECKED_CAST")
        val garden = f.run { f.session.fetchGroup("garden") }.getOrThrow() as List<GroupInfo>
        assertEquals(listOf(theirs), garden.map { it.groupID })

        f.run { f.sdk.quitGroup(theirs) }.getOrThrow()
        // Ownership was handed to another member above, so dismissing as a plain member is refused
        // with NO_PERMISSION.
        val notOwner = f.run { f.sdk.dismissGroup(mine) }.exceptionOrNull() as OpenImException
        assertEquals(ImServer.NO_PERMISSION, notOwner.code)
        // Quitting both groups leaves the joined list empty, not failed.
        f.run { f.sdk.quitGroup(mine) }.getOrThrow()
        assertEquals(emptyList<Any>(), f.run { f.session.getJoinedGroups() }.getOrThrow())
    }

    @Test
    fun ownerCreatesAndDismissesAGroup() {
        val f = SessionFixture()
        val bob = f.peer("Bob")
        f.connect()
        val created = "n" + bob.take(10)
        // The name is given with surrounding spaces and is read back trimmed. The creator becomes
        // owner.
        f.run { f.sdk.createGroup(created, " Book club ") }.getOrThrow()
        val info = f.run { f.session.getGroupInfo(created) }.getOrThrow() as GroupInfo
        assertEquals(listOf("Book club", f.userId), listOf(info.groupName, info.ownerUserID))
        val group = "d" + bob.take(10)
        ImServer.createGroup(f.userId, group, "Short-lived", listOf(bob))
        f.run { f.sdk.dismissGroup(group) }.getOrThrow()
        // A dismissed group can no longer be looked up; the lookup fails with NOT_FOUND.
        assertEquals(ImServer.NOT_FOUND, (f.run { f.session.getGroupInfo(group) }.exceptionOrNull() as OpenImException).code)
    }
}
