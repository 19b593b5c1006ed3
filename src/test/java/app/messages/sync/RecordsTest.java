/*
 * Checks how the sync record types apply trailing defaults and compare. History and OutgoingRecord
 * take a final int mask; each set bit replaces one trailing argument with that parameter's
 * default. Equality and hashing for History, StructuredSelection, PreparingVideo, MessageItem and
 * Recall follow their field values. StructuredSelection's equality also follows its mutable parts.
 * Two WalletDraft objects built from the same arguments are unequal because each has its own id.
 */
package app.messages.sync;

import static org.junit.Assert.*;

import java.util.List;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class RecordsTest {
    /**
     * Every History built here shares this conversation and job, so equality turns only on the
     * arguments each check varies.
     */
    private final S4.Z_2 conversation = new S4.Z_2();
    private final CompletableJob completion = JobKt.Job(null);

    private History history(long epoch, boolean remote, boolean older, int mask) {
        // The fixed arguments are a one-element list, two strings and the longs 1 and 2. Only
        // epoch, the two flags and the mask vary.
        return new History(conversation, List.of("m1"), "owner", "sdk", 1L, 2L, epoch, completion, remote, older, mask);
    }

    @Test
    public void maskBitsSelectTheDefaultsOfTheTrailingArguments() {
        // Mask 0 keeps the given flags. Mask 768, which is 256 plus 512, resets both flags to
        // false. Mask 256 alone resets only requireRemoteReconciliation, so bit 256 belongs to
        // that flag and bit 512 to olderPage.
        History kept = history(3L, true, true, 0);
        assertTrue(kept.requireRemoteReconciliation && kept.olderPage);
        History cleared = history(3L, true, true, 768);
        assertFalse(cleared.requireRemoteReconciliation || cleared.olderPage);
        History onlyRemote = history(3L, true, true, 256);
        assertFalse(onlyRemote.requireRemoteReconciliation);
        assertTrue(onlyRemote.olderPage);

        L4.E0_2 key = new L4.E0_2();
        OutgoingRecord given = new OutgoingRecord("l1", "owner", 1L, 2L, key, false, "page", 0);
        assertFalse(given.remoteReconciliation);
        assertEquals("page", given.olderPage);
        // Mask 3072 is 1024 plus 2048. With both bits set, remoteReconciliation becomes true
        // despite the false passed in, and olderPage becomes null instead of "page".
        OutgoingRecord defaults = new OutgoingRecord("l1", "owner", 1L, 2L, key, false, "page", 3072);
        assertTrue(defaults.remoteReconciliation);
        assertNull(defaults.olderPage);
    }

    @Test
    public void equalityAndHashAgree() {
        assertEquals(history(3L, true, false, 0), history(3L, true, false, 0));
        assertEquals(history(3L, true, false, 0).hashCode(), history(3L, true, false, 0).hashCode());
        // Mask 256 turns the passed true into the default false, so both records hold the same
        // values and compare equal.
        assertEquals(history(3L, false, false, 0), history(3L, true, false, 256));
        assertNotEquals(history(3L, true, false, 0), history(4L, true, false, 0));
        assertNotEquals(history(3L, true, false, 0), history(3L, false, false, 0));
        assertNotEquals(history(3L, false, true, 0), history(3L, false, false, 0));

        // The two selections match until claimed or attemptedLocalId differ; both can change after
        // construction and both take part in equality.
        StructuredSelection one = new StructuredSelection("owner", 1L, 2L, new L4.E0_2());
        StructuredSelection two = new StructuredSelection("owner", 1L, 2L, one.conversation);
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        one.setClaimed(true);
        assertNotEquals(one, two);
        two.setClaimed(true);
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        two.attemptedLocalId = "l1";
        assertNotEquals(one, two);

        // The trailing nullable value takes part in equality, so null against 480 makes the two
        // videos differ.
        PreparingVideo video = new PreparingVideo("l1", "owner", "c1", 5L, 640, null);
        assertEquals(video, new PreparingVideo("l1", "owner", "c1", 5L, 640, null));
        assertEquals(video.hashCode(), new PreparingVideo("l1", "owner", "c1", 5L, 640, null).hashCode());
        assertNotEquals(video, new PreparingVideo("l1", "owner", "c1", 5L, 640, 480));

        S4.g0_2 message = new S4.g0_2();
        assertEquals(new MessageItem(message), new MessageItem(message));
        // A MessageItem hashes to its message's hash, and two separately built S4.g0_2 objects
        // give unequal items.
        assertEquals(message.hashCode(), new MessageItem(message).hashCode());
        assertNotEquals(new MessageItem(message), new MessageItem(new S4.g0_2()));
        S4.j0_2 recalled = new S4.j0_2();
        assertEquals(new Recall(recalled), new Recall(recalled));
        assertNotEquals(new Recall(recalled), new Recall(new S4.j0_2()));

        // Each draft gets its own id at construction, so two drafts built from identical arguments
        // are not equal.
        WalletDraft draft = new WalletDraft("gift", 100L, "thanks");
        WalletDraft same = new WalletDraft("gift", 100L, "thanks");
        assertNotEquals(draft.id, same.id);
        assertNotEquals(draft, same);
    }
}
