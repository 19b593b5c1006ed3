/*
 * Checks that each resume frame class, when started at label 1, stores the passed result and
 * returns itself from invokeSuspend. Each class must also set the top bit of its label.
 */
package app.messages.sync;

import static org.junit.Assert.*;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.junit.Test;

public class ResumeFramesTest {
    private static void resumes(ContinuationImpl frame) throws Exception {
        Class<?> type = frame.getClass();
        // The fields and the method are reached by reflection because each frame is a separate
        // class with its own public label and result fields.
        type.getField("label").setInt(frame, 1);
        assertSame(frame, type.getMethod("invokeSuspend", Object.class).invoke(frame, "result"));
        assertEquals("result", type.getField("result").get(frame));
        // 0x80000001 is the starting label 1 with Integer.MIN_VALUE ORed in.
        assertEquals(0x80000001, type.getField("label").getInt(frame));
    }

    @Test
    public void resumeStoresResultMarksLabelAndReentersWithTheFrame() throws Exception {
        MessageSyncManager manager = new MessageSyncManager();
        resumes(new ResumeApplyMessage(manager, null));
        resumes(new ResumeManagerTask(null));
        resumes(new ResumeReconcileConversation(manager, null));
        resumes(new ResumeRefreshAccount(manager, null));
        resumes(new ResumeRefreshSelection(manager, null));
        resumes(new ResumeSelectConversation(manager, null));
        resumes(new ResumeSyncAccount(null));
    }
}
