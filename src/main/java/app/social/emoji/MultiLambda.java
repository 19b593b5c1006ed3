/*
 * Packs many small one-argument functions into one class, with the kind given at construction
 * picking a switch branch in invoke. Branches build list keys (a "recent-" prefix, item, member,
 * friend and post ids, a normalized id and a compact message key), format numbers and bytes, halve
 * integers, draw on a canvas, or set a fixed label through L0.s_2.d. Case 8 creates a kind-9
 * instance to shorten ids, and any kind outside 0 to 28 falls to the default label branch.
 */
package app.social.emoji;

import app.model.Friend;
import app.model.Message;

import feed.FeedItem;
import feed.Post;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.Member;

public final class MultiLambda implements Function1 {
    /**
     * Fixed for the object's lifetime: each instance answers only its own branch, so the argument
     * type invoke expects depends on this value.
     */
    public final int kind;

    public MultiLambda(int kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                C0.T_2 layoutScope = (C0.T_2) obj;
                Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((y.u_2) obj, "$this$item");
                return new y.b_2(s1.b_2.a(y.u_2.b));
            case 2:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "it");
                return "recent-" + key;
            case 3:
                Intrinsics.checkNotNullParameter((y.u_2) obj, "$this$item");
                return new y.b_2(s1.b_2.a(y.u_2.b));
            case 4:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return value;
            case 5:
                FeedItem item = (FeedItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.id;
            case 6:
                String rawId = (String) obj;
                Intrinsics.checkNotNullParameter(rawId, "it");
                // Removes every hyphen, then lowercases with Locale.ROOT so the result does not
                // vary with the device locale: "AB-12-cD" becomes "ab12cd".
                String lowerCase = StringsKt.replace(rawId, "-", "", false).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            case 7:
                Member member = (Member) obj;
                Intrinsics.checkNotNullParameter(member, "it");
                return member.id;
            case 8:
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                String kindName = message.kind.name();
                // The order here is the order in the key: image, file, voice, then the message's
                // own id.
                String[] attachmentIds = new String[4];
                attachmentIds[0] = message.imageId;
                attachmentIds[1] = message.fileId;
                attachmentIds[2] = message.voiceId;
                attachmentIds[3] = message.id;
                // Nulls are dropped first, blank strings next, and then distinct keeps the first
                // of any repeats. Example: name() IMAGE, timestamp 1700000123456 and ids
                // "img-abcdef", null, "", "m-9876" give "IMAGE@23456#cdef/9876". A negative
                // timestamp yields a negative middle part, because % keeps the sign.
                List<String> idList = ArraysKt.filterNotNull(attachmentIds);
                ArrayList nonBlank = new ArrayList();
                for (String candidate : idList) {
                    if (!StringsKt.isBlank(candidate)) {
                        nonBlank.add(candidate);
                    }
                }
                // Key: kind@(timestamp % 100000)#ids shortened by kind 9
                return kindName + "@" + (message.timestamp % 100000) + "#" + CollectionsKt.joinToString(CollectionsKt.distinct(nonBlank), "/", "", "", -1, "...", new MultiLambda(9));
            case 9:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                // Ids shorter than four characters are kept whole.
                return StringsKt.takeLast(id, 4);
            case 10:
                o0.d_2 drawScope = (o0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Covers the scope with a color at 0.35 alpha, then strokes a three-point path
                // placed at fixed fractions of the size. For a 100 by 100 scope the points are
                // (28, 52), (44, 68) and (73, 36).
                o0.d_2.Z(drawScope, m0.w_2.b(0.35f, m0.w_2.b), 0.0f, 0L, null, 126);
                m0.k_2 checkPath = m0.N.h();
                checkPath.e(l0.f_2.d(drawScope.d()) * 0.28f, l0.f_2.b(drawScope.d()) * 0.52f);
                checkPath.d(l0.f_2.d(drawScope.d()) * 0.44f, l0.f_2.b(drawScope.d()) * 0.68f);
                checkPath.d(l0.f_2.d(drawScope.d()) * 0.73f, l0.f_2.b(drawScope.d()) * 0.36f);
                o0.d_2.u0(drawScope, checkPath, m0.w_2.d, 0.0f, new o0.h_2(drawScope.y(3), 0.0f, 1, 1, 18), 52);
                return Unit.INSTANCE;
            case 11:
                // A Byte is formatted as unsigned two-digit hex, so (byte) -1 gives "ff" and 10
                // gives "0a"; case 22 does the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 12:
                L0.j_2 previewSemantics = (L0.j_2) obj;
                Intrinsics.checkNotNullParameter(previewSemantics, "$this$semantics");
                // Cases 12, 17, 18, 25 to 28 and the default all follow this shape, each setting
                // its own fixed label.
                L0.s_2.d(previewSemantics, "\u80cc\u666f\u9884\u89c8");
                return Unit.INSTANCE;
            case 13:
                return String.valueOf(((Integer) obj).intValue());
            case 14:
                return A2.d_2.h((Integer) obj, "%");
            case 15:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 16:
                // Negates before dividing, so 7 gives -3. Integer.MIN_VALUE negates to itself and
                // gives -1073741824.
                return Integer.valueOf((-((Integer) obj).intValue()) / 2);
            case 17:
                L0.j_2 peerIdSemantics = (L0.j_2) obj;
                Intrinsics.checkNotNullParameter(peerIdSemantics, "$this$semantics");
                L0.s_2.d(peerIdSemantics, "\u5bf9\u65b9 ID \u6216\u8d26\u53f7");
                return Unit.INSTANCE;
            case 18:
                L0.j_2 contactIndexSemantics = (L0.j_2) obj;
                Intrinsics.checkNotNullParameter(contactIndexSemantics, "$this$semantics");
                L0.s_2.d(contactIndexSemantics, "\u8054\u7cfb\u4eba\u7d22\u5f15");
                return Unit.INSTANCE;
            case 19:
                Friend friend = (Friend) obj;
                Intrinsics.checkNotNullParameter(friend, "it");
                return friend.id;
            case 20:
                Intrinsics.checkNotNullParameter((Post) obj, "it");
                return Unit.INSTANCE;
            case 21:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 22:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 23:
                Post post = (Post) obj;
                Intrinsics.checkNotNullParameter(post, "it");
                return post.id;
            case 24:
                Intrinsics.checkNotNullParameter((Post) obj, "it");
                return "post";
            case 25:
                L0.j_2 commentSemantics = (L0.j_2) obj;
                Intrinsics.checkNotNullParameter(commentSemantics, "$this$semantics");
                L0.s_2.d(commentSemantics, "\u8bc4\u8bba");
                return Unit.INSTANCE;
            case 26:
                L0.j_2 coverSemantics = (L0.j_2) obj;
                Intrinsics.checkNotNullParameter(coverSemantics, "$this$semantics");
                L0.s_2.d(coverSemantics, "\u66f4\u6362\u5c01\u9762");
                return Unit.INSTANCE;
            case 27:
                L0.j_2 momentsSemantics = (L0.j_2) obj;
                Intrinsics.checkNotNullParameter(momentsSemantics, "$this$semantics");
                L0.s_2.d(momentsSemantics, "\u6211\u7684\u52a8\u6001");
                return Unit.INSTANCE;
            case 28:
                L0.j_2 reactionsSemantics = (L0.j_2) obj;
                Intrinsics.checkNotNullParameter(reactionsSemantics, "$this$semantics");
                L0.s_2.d(reactionsSemantics, "\u8d5e\u548c\u8bc4\u8bba");
                return Unit.INSTANCE;
            default:
                L0.j_2 messageSemantics = (L0.j_2) obj;
                Intrinsics.checkNotNullParameter(messageSemantics, "$this$semantics");
                L0.s_2.d(messageSemantics, "\u7ed9\u670b\u53cb\u7559\u8a00");
                return Unit.INSTANCE;
        }
    }
}
