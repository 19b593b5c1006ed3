/*
 * Holds the picker's emoji table and four composables that wrap content in themed containers or
 * draw the send button. emojiCategories is a fixed list of eight labelled EmojiCategory entries of
 * twelve emoji each. Each composable merges its caller's changed bits with what composer reports,
 * then either runs its body or skips it through composer.T(). Afterwards it stores a restart
 * lambda built from its original arguments on the scope returned by composer.u().
 */
package app.social.emoji;

import P.V2_2;

import common.ContentRestartLambda;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import panels.ContentWrapperLambda;

import theme.AppTheme;
import theme.Dimens;

import widgets.WidgetLambda;

public abstract class EmojiPickerKt {
    /**
     * Some entries are two UTF-16 units or end in a U+FE0F selector, so one emoji is not always
     * one char.
     */
    public static final List emojiCategories = CollectionsKt.listOf(new EmojiCategory[]{new EmojiCategory("\u5e38\u7528", CollectionsKt.listOf(new String[]{"\ud83d\ude00", "\ud83d\ude03", "\ud83d\ude04", "\ud83d\ude01", "\ud83d\ude06", "\ud83d\ude05", "\ud83e\udd23", "\ud83d\ude02", "\ud83d\ude42", "\ud83d\ude0a", "\ud83e\udd70", "\ud83d\ude0d"})), new EmojiCategory("\u8868\u60c5", CollectionsKt.listOf(new String[]{"\ud83d\ude10", "\ud83d\ude44", "\ud83d\ude0f", "\ud83d\ude23", "\ud83d\ude25", "\ud83d\ude2e", "\ud83d\ude34", "\ud83d\ude0c", "\ud83d\ude14", "\ud83d\ude15", "\ud83d\ude2d", "\ud83e\udd2f"})), new EmojiCategory("\u624b\u52bf", CollectionsKt.listOf(new String[]{"\ud83d\udc4b", "\ud83e\udd1a", "\ud83d\udd90\ufe0f", "\u270b", "\ud83d\udc4c", "\u270c\ufe0f", "\ud83e\udd1e", "\ud83e\udd1f", "\ud83e\udd19", "\ud83d\udc4f", "\ud83d\ude4f", "\ud83d\udcaa"})), new EmojiCategory("\u52a8\u7269", CollectionsKt.listOf(new String[]{"\ud83d\udc36", "\ud83d\udc31", "\ud83d\udc2d", "\ud83d\udc39", "\ud83d\udc30", "\ud83e\udd8a", "\ud83d\udc3b", "\ud83d\udc3c", "\ud83d\udc28", "\ud83d\udc2f", "\ud83e\udd81", "\ud83d\udc38"})), new EmojiCategory("\u98df\u7269", CollectionsKt.listOf(new String[]{"\ud83c\udf4f", "\ud83c\udf4e", "\ud83c\udf4a", "\ud83c\udf4b", "\ud83c\udf4c", "\ud83c\udf49", "\ud83c\udf47", "\ud83c\udf53", "\ud83c\udf52", "\ud83c\udf51", "\ud83c\udf54", "\ud83c\udf5c"})), new EmojiCategory("\u6d3b\u52a8", CollectionsKt.listOf(new String[]{"\u26bd", "\ud83c\udfc0", "\ud83c\udfc8", "\u26be", "\ud83c\udfbe", "\ud83c\udfd0", "\ud83c\udfd3", "\ud83c\udff8", "\u26f3", "\ud83c\udfc6", "\ud83c\udfae", "\ud83c\udfa8"})), new EmojiCategory("\u7269\u54c1", CollectionsKt.listOf(new String[]{"\u231a", "\ud83d\udcf1", "\ud83d\udcbb", "\u2328\ufe0f", "\ud83d\udda5\ufe0f", "\ud83d\udcf7", "\ud83d\udcfa", "\ud83d\udca1", "\ud83d\udcda", "\ud83d\udd12", "\ud83d\udd11", "\ud83c\udf81"})), new EmojiCategory("\u7b26\u53f7", CollectionsKt.listOf(new String[]{"\u2764\ufe0f", "\ud83e\udde1", "\ud83d\udc9b", "\ud83d\udc9a", "\ud83d\udc99", "\ud83d\udc9c", "\ud83d\udda4", "\ud83e\udd0d", "\ud83d\udc95", "\u2705", "\u274c", "\ud83d\udcaf"}))});

    public static final void BackdropSurface(b0.a_2 content, T.q_2 composer, int changed) {
        int dirty;
        composer.b0(-795520465);
        // When bits 1 and 2 of changed are both clear, composer.i(content) decides the slot: true
        // adds 4 and false adds 2. Example: changed 0 with composer.i false gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the low two bits are exactly 2 and composer.D() is true.
        // So dirty 2 with D() true calls composer.T(), while dirty 4 always runs the body.
        if ((dirty & 3) != 2 || !composer.D()) {
            long color = AppTheme.colors(composer).surfaceVariant;
            // dirty << 21 moves content's slot from bits 1 to 3 to bits 22 to 24 (14 << 21 =
            // 29360128), which is the slot of V2_2.a's eighth argument. In 123, only bit 2 of bits
            // 0 to 6 is clear, matching color, the one real value among the first seven arguments.
            int shifted = dirty << 21;
            V2_2.a(null, null, color, 0L, 0.0f, 0.0f, null, content, composer, shifted & 29360128, 123);
        } else {
            composer.T();
        }
        T.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentRestartLambda(content, changed, 4);
        }
    }

    public static final void PanelContainer(b0.a_2 content, T.q_2 composer, int changed) {
        int dirty;
        composer.b0(1940663978);
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.D()) {
            composer.Z(609192493);
            if (((Boolean) composer.l(LayoutLocals.LocalEmbedded)).booleanValue()) {
                // Embedded: a plain full-width box instead of the translucent surface
                f0.q_2 modifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.d(f0.n_2.b, 1.0f), Dimens.panelWidth, 0.0f, 2);
                C0.I_2 measurePolicy = w.q_2.e(f0.b_2.k, false);
                int compositeKeyHash = composer.P;
                T.j0_2 localMap = composer.n();
                f0.q_2 materialized = f0.a_2.d(composer, modifier);
                E0.k_2.a.getClass();
                E0.i_2 constructor = E0.j_2.b;
                // composer.a must be a T.e_2. Otherwise T.d_2.O() runs and throw null raises a
                // NullPointerException, so no node is built.
                if (!(composer.a instanceof T.e_2)) {
                    T.d_2.O();
                    throw null;
                }
                composer.d0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.m0();
                }
                T.d_2.g0(composer, E0.j_2.f, measurePolicy);
                T.d_2.g0(composer, E0.j_2.e, localMap);
                E0.h_2 setHash = E0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.O(), Integer.valueOf(compositeKeyHash))) {
                    n.u_2.m(compositeKeyHash, composer, compositeKeyHash, setHash);
                }
                T.d_2.g0(composer, E0.j_2.d, materialized);
                content.invoke(composer, dirty & 14);
                composer.q(true);
                composer.q(false);
                T.o0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ContentRestartLambda(content, changed, 1);
                }
                // Returning here keeps the embedded path from reaching the tag-2 registration
                // below; it has already registered its own lambda with tag 1.
                return;
            } else {
                composer.q(false);
                // The surface color is the theme surface at 0.96 alpha. Content goes through
                // ContentWrapperLambda(content, 2) keyed 991194245, so 12582912 (3 << 22) puts a
                // fixed value in the eighth argument's slot instead of bits copied from dirty.
                float alpha = 0.96f;
                V2_2.a(null, null, m0.w_2.b(alpha, AppTheme.colors(composer).surface), 0L, 0.0f, 0.0f, null, b0.f_2.b(991194245, new ContentWrapperLambda(content, 2), composer), composer, 12582912, 123);
            }
        } else {
            composer.T();
        }
        T.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentRestartLambda(content, changed, 2);
        }
    }

    public static final void SendButton(boolean disabled, Function0 onClick, T.q_2 composer, int changed) {
        int dirty;
        // action is a fixed constant, yet it still takes slot 1 (bits 1 to 3) of dirty through
        // composer.g. That places disabled at bits 4 to 6 and onClick at bits 7 to 9.
        InputAction action = InputAction.SEND;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.b0(-238994956);
        if ((changed & 6) == 0) {
            dirty = (composer.g(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(disabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each slot. Example: changed 0 with g, h and i all
        // false gives dirty 2 | 16 | 128 = 146, so the body is skipped when composer.D() is true.
        // If onClick changed, dirty is 2 | 16 | 256 = 274, and 274 & 147 = 18, so the body runs.
        if ((dirty & 147) != 146 || !composer.D()) {
            T.S_2 empty = T.m_2.a;
            composer.Z(-1968105144);
            boolean enabled = !disabled;
            f0.n_2 base = f0.n_2.b;
            f0.q_2 modifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.a_2.p(base, 4, 0.0f, 0.0f, 4, 6), 42, 0.0f, 2);
            composer.Z(767803889);
            // The result of composer.O() is compared with T.m_2.a. On a match, a new
            // WidgetLambda(29) is created and handed to composer.j0; otherwise the returned object
            // is reused as the semantics function.
            Object cached = composer.O();
            if (cached == empty) {
                cached = new WidgetLambda(29);
                composer.j0(cached);
            }
            Function1 semantics = (Function1) cached;
            composer.q(false);
            f0.q_2 semanticsModifier = L0.k_2.a(modifier, false, semantics);
            D.d_2 shape = D.e_2.a;
            w.f0_2 contentPadding = androidx.compose.foundation.layout.a_2.a(16, 2);
            w.f0_2 defaultPadding = P.E_2.a;
            // (dirty >> 6) & 14 moves onClick's slot from bits 7 to 9 down to bits 1 to 3, since
            // onClick is the first argument. 817889280 is 3 << 28 | 3 << 22, the slots of the
            // tenth (label) and eighth (contentPadding) arguments. 352 sets bits 5, 6 and 8, the
            // positions of the three null arguments.
            P.T0_2.b(onClick, semanticsModifier, enabled, shape, P.E_2.a(AppTheme.colors(composer).primary, m0.w_2.d, 0L, 0L, composer, 12), null, null, contentPadding, null, SendButtonSingletons.label, composer, ((dirty >> 6) & 14) | 817889280, 352);
            composer.q(false);
        } else {
            composer.T();
        }
        T.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SendButtonRestartLambda(changed, 0, onClick, disabled);
        }
    }

    public static final void RaisedSurface(b0.a_2 content, T.q_2 composer, int changed) {
        int dirty;
        composer.b0(1499675211);
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.D()) {
            long color = AppTheme.colors(composer).surface;
            int shifted = dirty << 21;
            // Content is shifted as in BackdropSurface. 24576 is 3 << 13, the fifth argument's
            // slot, holding the literal 2. 107 leaves bits 2 and 4 clear for the two arguments
            // given real values, color and 2.
            V2_2.a(null, null, color, 0L, 2, 0.0f, null, content, composer, (shifted & 29360128) | 24576, 107);
        } else {
            composer.T();
        }
        T.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentRestartLambda(content, changed, 3);
        }
    }
}
