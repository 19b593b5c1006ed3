package t6;

/** Stand-in for kotlinx.coroutines.Job under its shrunk name; hands on to the real job. */
public final class v0_2 {
    public final kotlinx.coroutines.Job job;

    public v0_2(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public boolean start() {
        return job.start();
    }
}
