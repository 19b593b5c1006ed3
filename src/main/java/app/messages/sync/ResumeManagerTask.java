package app.messages.sync;

public final class ResumeManagerTask extends a6.c_2 {
    public MessageSyncManager L$0;

    public String L$1;

    public Object result;

    public int label;

    public ResumeManagerTask(Y5.c_2 completion) {
        super(completion);
    }

    /**
     * This sets the sign bit of label, keeping its low bits, and re-enters U5.H_2.y with this
     * frame.
     */
    @java.lang.Override
    public final java.lang.Object w(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return U5.H_2.y(null, this, null);
    }
}
