package app.model;

/** A friendship record between two users; the peer is whichever side is not the signed-in user. */
public final class Friend {
    public final String id;
    public final String fromUserId;
    public final String toUserId;
    public final String nickname;
    public final String avatarUrl;
    public final String remark;

    public Friend(String id, String fromUserId, String toUserId, String nickname, String avatarUrl, String remark) {
        this.id = id;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.remark = remark;
    }

    public String peerId(String selfId) {
        return fromUserId.equals(selfId) ? toUserId : fromUserId;
    }
}
