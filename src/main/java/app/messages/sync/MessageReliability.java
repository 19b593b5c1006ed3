/*
 * Immutable holder that keeps the five parts of the message-reliability setup together so they can
 * be passed around as one. It adds no behaviour of its own.
 */
package app.messages.sync;

/** The message-reliability bundle that MessageReliabilityFactory builds for one scope. */
public final class MessageReliability {
    public final G.t_2 coordinator;
    public final V4.x_2 sender;
    public final L4.q2_2 repository;
    public final LaunchCallback launcher;
    public final F4.r_2 expiry;

    public MessageReliability(G.t_2 coordinator, V4.x_2 sender, L4.q2_2 repository, LaunchCallback launcher, F4.r_2 expiry) {
        this.coordinator = coordinator;
        this.sender = sender;
        this.repository = repository;
        this.launcher = launcher;
        this.expiry = expiry;
    }
}
