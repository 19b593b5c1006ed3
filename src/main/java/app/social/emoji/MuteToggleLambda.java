/*
 * Builds the mute or unmute menu entry for a message sender in a conversation. invoke returns null
 * unless the lambda is enabled, the sender is not "me", the conversation and the current user's id
 * are present, the sender is found among the members, and MuteRules.canMute allows it. Otherwise
 * it returns a MenuAction whose label depends on whether the sender is muted now. Its handler is a
 * MuteActionLambda built from the target, the view model, the target name and mutedState.
 */
package app.social.emoji;

import app.messages.sync.ChatViewModel;

import chat.MuteActionLambda;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.Conversation;
import model.Member;

import moderation.MuteRules;

public final class MuteToggleLambda implements Function1 {
    public final ChatViewModel action;
    public final Conversation chat;
    public final boolean enabled;
    public final T.Y_2 mutedState;
    public final T.V0_2 selfId;
    public final String targetName;

    public MuteToggleLambda(boolean enabled, Conversation chat, T.Y_2 selfId, ChatViewModel action, String targetName, T.Y_2 mutedState) {
        this.enabled = enabled;
        this.chat = chat;
        this.selfId = selfId;
        this.action = action;
        this.targetName = targetName;
        this.mutedState = mutedState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        MuteTarget target;
        String senderId = (String) obj;
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        String currentId = (String) this.selfId.getValue();
        // Taken once per call; the sender counts as muted when MuteRules.mutedUntil(sender, now)
        // is non-null at that moment.
        Instant instant = Instant.now();
        Intrinsics.checkNotNullParameter(instant, "now");
        if (this.enabled && !senderId.equals("me")) {
            Conversation conversation = this.chat;
            if (conversation != null && currentId != null) {
                List members = conversation.members;
                Member sender = MemberLookup.find(senderId, members);
                if (sender != null) {
                    // The current user's own membership decides whether muting is allowed
                    Object self = null;
                    Iterator iterator = members.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((Member) next).id, currentId)) {
                            self = next;
                            break;
                        }
                    }
                    Member selfMember = (Member) self;
                    // If no member has the current id, canMute still runs but receives a null
                    // role.
                    if (MuteRules.canMute(selfMember != null ? selfMember.role : null, currentId, sender)) {
                        target = new MuteTarget(sender, MuteRules.mutedUntil(sender, instant) != null);
                    } else {
                        target = null;
                    }
                    if (target != null) {
                        // The first label is used when the sender is already muted, and the second
                        // when not.
                        return new MenuAction(target.muted ? "解除禁言" : "禁言", new MuteActionLambda(target, this.action, this.targetName, this.mutedState));
                    }
                }
            }
            return null;
        }
        return null;
    }
}
