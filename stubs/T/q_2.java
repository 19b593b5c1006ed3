package T;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposerImpl. It runs composable bodies and records what they start: a
 * tree of groups (key, slots, child groups, emitted node). A later pass reads the previous tree in
 * the same order, so remembered values and change checks see the last pass's slots, and a group
 * skipped with {@link #T} keeps its old content. A state write reruns the invalidated restart
 * scopes through their {@code d} blocks. Nothing is drawn.
 */
public class q_2 {
   static final ThreadLocal<q_2> CURRENT = new ThreadLocal<>();

   private static final class Group {
      final int key;
      final ArrayList<Object> items = new ArrayList<>();
      Object node;

      Group(int key) {
         this.key = key;
      }

      o0_2 scope() {
         return !items.isEmpty() && items.get(0) instanceof o0_2 ? (o0_2) items.get(0) : null;
      }

      boolean hasInvalid() {
         o0_2 scope = scope();
         if (scope != null && scope.invalid) {
            return true;
         }
         for (Object item : items) {
            if (item instanceof Group && ((Group) item).hasInvalid()) {
               return true;
            }
         }
         return false;
      }
   }

   private static final class Frame {
      final Group group;
      final Group old;
      final int hash;
      int oldIndex;

      Frame(Group group, Group old, int hash) {
         this.group = group;
         this.old = old;
         this.hash = hash;
      }
   }

   /** The applier. */
   public final e_2 a;
   /** Whether the current group is new (inserting). */
   public boolean O;
   /** The compound key hash of the current group. */
   public int P;
   private final j0_2 locals;
   private final ArrayDeque<Frame> frames = new ArrayDeque<>();
   private final ArrayDeque<o0_2> scopes = new ArrayDeque<>();
   private final ArrayDeque<Object> nodes = new ArrayDeque<>();
   private Group table;
   private Function2 content;
   private boolean composing;
   private boolean pending;
   boolean disposed;

   public q_2(e_2 applier, j0_2 locals) {
      this.a = applier;
      this.locals = locals;
   }

   /** Composes content from scratch into this composer. */
   public void compose(Function2 content) {
      this.content = content;
      recompose(true);
   }

   public void dispose() {
      disposed = true;
      table = null;
      a.clear();
   }

   void recompose(boolean all) {
      if (disposed || content == null) {
         return;
      }
      if (composing) {
         pending = true;
         return;
      }
      composing = true;
      q_2 previous = CURRENT.get();
      CURRENT.set(this);
      try {
         do {
            pending = false;
            Group root = new Group(0);
            Frame frame = new Frame(root, all ? null : table, 0);
            frames.clear();
            scopes.clear();
            nodes.clear();
            frames.push(frame);
            a.clear();
            P = 0;
            O = frame.old == null;
            if (frame.old == null) {
               content.invoke(this, 0);
            } else {
               walk(frame);
            }
            table = root;
            all = false;
         } while (pending && !disposed);
      } finally {
         composing = false;
         CURRENT.set(previous);
      }
   }

   /** Keeps the old tree, entering only the groups that hold an invalid scope. */
   private void walk(Frame frame) {
      while (frame.oldIndex < frame.old.items.size()) {
         Object item = frame.old.items.get(frame.oldIndex);
         if (!(item instanceof Group) || !((Group) item).hasInvalid()) {
            frame.oldIndex++;
            keep(frame, item);
            continue;
         }
         Group old = (Group) item;
         o0_2 scope = old.scope();
         if (scope != null && scope.invalid && scope.d != null) {
            int at = frame.oldIndex;
            scope.d.invoke(this, 1);
            if (frame.oldIndex == at) {
               frame.oldIndex++;
            }
            continue;
         }
         frame.oldIndex++;
         if (scope != null) {
            scope.invalid = false;
         }
         Group group = new Group(old.key);
         frame.group.items.add(group);
         group.node = old.node;
         if (group.node != null) {
            enter(group.node);
         }
         Frame inner = new Frame(group, old, P);
         frames.push(inner);
         P = Integer.rotateLeft(P, 3) ^ old.key;
         walk(inner);
         frames.pop();
         P = inner.hash;
         if (group.node != null) {
            nodes.pop();
            a.up();
         }
      }
   }

   private void keep(Frame frame, Object item) {
      frame.group.items.add(item);
      if (item instanceof Group) {
         reinsert((Group) item);
      }
   }

   private void reinsert(Group group) {
      if (group.node != null) {
         a.insert(group.node);
         return;
      }
      for (Object item : group.items) {
         if (item instanceof Group) {
            reinsert((Group) item);
         }
      }
   }

   private void enter(Object node) {
      a.insert(node);
      a.down(node);
      nodes.push(node);
   }

   private void start(int key) {
      Frame parent = frames.peek();
      Group old = null;
      if (parent.old != null && parent.oldIndex < parent.old.items.size()) {
         Object item = parent.old.items.get(parent.oldIndex);
         if (item instanceof Group && ((Group) item).key == key) {
            old = (Group) item;
            parent.oldIndex++;
         }
      }
      Group group = new Group(key);
      parent.group.items.add(group);
      frames.push(new Frame(group, old, P));
      P = Integer.rotateLeft(P, 3) ^ key;
      O = old == null;
   }

   private void end() {
      Frame frame = frames.pop();
      P = frame.hash;
      if (frame.group.node != null) {
         nodes.pop();
         a.up();
      }
      O = frames.peek().old == null;
   }

   o0_2 currentScope() {
      return scopes.peek();
   }

   /** The node of the innermost node group. */
   public Object currentNode() {
      return nodes.peek();
   }

   /** startRestartGroup */
   public q_2 b0(int key) {
      start(key);
      Object slot = O();
      o0_2 scope = slot instanceof o0_2 ? (o0_2) slot : new o0_2(this);
      j0(scope);
      scopes.push(scope);
      return this;
   }

   /** endRestartGroup: the scope, whose {@code d} the caller sets to restart it. */
   public o0_2 u() {
      o0_2 scope = scopes.pop();
      scope.invalid = false;
      end();
      return scope;
   }

   /** startReplaceGroup */
   public void Z(int key) {
      start(key);
   }

   /** end(isNode): ends the current group, which is a node group when isNode. */
   public void q(boolean isNode) {
      end();
   }

   /** startNode */
   public void d0() {
      start(125);
   }

   /** createNode */
   public void m(Function0 factory) {
      Object node = factory.invoke();
      frames.peek().group.node = node;
      enter(node);
   }

   /** useNode */
   public void m0() {
      Frame frame = frames.peek();
      frame.group.node = frame.old.node;
      enter(frame.group.node);
   }

   /** getSkipping: an unchanged group may skip unless its scope was invalidated. */
   public boolean D() {
      o0_2 scope = scopes.peek();
      return !O && (scope == null || !scope.invalid);
   }

   /** skipToGroupEnd: keeps the rest of the previous content of the current group. */
   public void T() {
      Frame frame = frames.peek();
      if (frame.old == null) {
         return;
      }
      while (frame.oldIndex < frame.old.items.size()) {
         keep(frame, frame.old.items.get(frame.oldIndex++));
      }
   }

   /** rememberedValue: the next slot, or the Empty marker when there is none. */
   public Object O() {
      Frame frame = frames.peek();
      Object value = m_2.a;
      if (frame.old != null && frame.oldIndex < frame.old.items.size() && !(frame.old.items.get(frame.oldIndex) instanceof Group)) {
         value = frame.old.items.get(frame.oldIndex++);
      }
      frame.group.items.add(value);
      return value;
   }

   /** updateRememberedValue: writes the slot just read. */
   public void j0(Object value) {
      ArrayList<Object> items = frames.peek().group.items;
      items.set(items.size() - 1, value);
   }

   /** changed(Any?) */
   public boolean i(Object value) {
      Object previous = O();
      if (Objects.equals(previous, value)) {
         return false;
      }
      j0(value);
      return true;
   }

   /** changedInstance */
   public boolean g(Object value) {
      Object previous = O();
      if (previous == value) {
         return false;
      }
      j0(value);
      return true;
   }

   /** changed(Boolean) */
   public boolean h(boolean value) {
      return i(value);
   }

   /** currentCompositionLocalMap */
   public j0_2 n() {
      return locals;
   }

   /** consume: the provided value of local, or its default. */
   public Object l(r0_2 local) {
      return locals.containsKey(local) ? locals.get(local) : local.defaultValue();
   }
}
