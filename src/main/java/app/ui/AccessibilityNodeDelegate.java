/*
 * Fills in an AccessibilityNodeInfo for one node shown inside a hosting view. The platform's
 * default fill runs first. When owner.w.r() holds, the info is hidden from users. The info is then
 * linked to the nearest ancestor flagged with 8 as its virtual parent under parentView.
 * Traversal-before and traversal-after targets come from the C and D maps of owner.w. All three
 * fields are set once at construction and read on every call to b.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeDelegate extends p1.b_2 {
    public final E0.H_2 node;
    public final y_2 owner;
    public final y_2 parentView;

    public AccessibilityNodeDelegate(y_2 owner, E0.H_2 node, y_2 parentView) {
        this.owner = owner;
        this.node = node;
        this.parentView = parentView;
    }

    @Override
    public final void b(View view, q1.g_2 info) {
        // a_3 is the platform delegate held by the base class. It fills nodeInfo first, so the
        // settings below override its defaults instead of being overwritten by them.
        View.AccessibilityDelegate delegate = this.a_3;
        AccessibilityNodeInfo nodeInfo = info.a;
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        y_2 owner = this.owner;
        if (owner.w.r()) {
            nodeInfo.setVisibleToUser(false);
        }
        E0.H_2 node = this.node;
        // Nearest ancestor whose node flags include 8
        E0.H_2 parent = node.s();
        while (parent != null && !parent.G.f(8)) {
            parent = parent.s();
        }
        // The root semantics node is reported as "no parent" (-1)
        int parentId = -1;
        if (parent != null) {
            L0.n_2 root = owner.getSemanticsOwner().a();
            // Comparing against the semantics root's id means a node whose nearest flagged
            // ancestor is the root keeps -1. setParent then attaches it to parentView itself
            // rather than to a virtual child.
            if (parent.l != root.g) {
                parentId = parent.l;
            }
        }
        // The wrapper's b field gets the same parent id that setParent receives next, so the two
        // stay in agreement.
        info.b = parentId;
        y_2 parentView = this.parentView;
        nodeInfo.setParent(parentView, parentId);
        int id = node.l;
        K accessibility = owner.w;
        // A result of -1 is treated as no traversal target, and the whole branch is skipped.
        int before = accessibility.C.e(id);
        if (before != -1) {
            // If S_2.z finds a holder view for the target id among the Android views, traversal
            // points at that real view. Otherwise it points at the virtual node with that id under
            // parentView.
            c1.i_2 holder = S_2.z(owner.getAndroidViewsHandler$ui_release(), before);
            if (holder != null) {
                nodeInfo.setTraversalBefore(holder);
            } else {
                nodeInfo.setTraversalBefore(parentView, before);
            }
            y_2.b(owner, id, nodeInfo, accessibility.E);
        }
        int after = accessibility.D.e(id);
        if (after != -1) {
            c1.i_2 holder = S_2.z(owner.getAndroidViewsHandler$ui_release(), after);
            if (holder != null) {
                nodeInfo.setTraversalAfter(holder);
            } else {
                nodeInfo.setTraversalAfter(parentView, after);
            }
            y_2.b(owner, id, nodeInfo, accessibility.F);
        }
    }
}
