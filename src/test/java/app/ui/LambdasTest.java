/*
 * Checks the small UI function objects one by one: the configuration handlers, two matrix copiers,
 * a focus predicate, a reflective property getter and a cached composable. Each block builds its
 * own inputs and asserts one result, except the predicate block, which changes the same target
 * between calls. It runs under Robolectric so real `View`, `Matrix` and `Configuration` objects
 * can be made.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.Matrix;
import android.view.View;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LambdasTest {
   @Test
   public void eachLambdaIndexDoesWhatItsFileSays() {
      assertSame(Unit.INSTANCE, ConfigLambda.configHandler.invoke(new Configuration()));
      assertEquals(true, ConfigLambda.trueHandler.invoke(null));
      assertEquals(false, ConfigLambda.falseHandler.invoke(null));
      E0.H_2 node = new E0.H_2();
      // A fresh node gives false; after 8 is added to its `G` collection the same handler gives
      // true.
      assertEquals(false, ConfigLambda.defaultHandler.invoke(node));
      node.G.add(8);
      assertEquals(true, ConfigLambda.defaultHandler.invoke(node));

      v0_2 renderNode = new v0_2();
      renderNode.transform.setTranslate(3, 4);
      Matrix matrix = new Matrix();
      // The render node's transform, a translation of (3, 4), is expected to be copied into the
      // matrix.
      MatrixLambda.applyMatrix.invoke(renderNode, matrix);
      assertEquals(renderNode.transform, matrix);
      View view = new View(RuntimeEnvironment.getApplication());
      // A 30-degree rotation makes the view's matrix differ from identity, so the copy is actually
      // checked.
      view.setRotation(30);
      MatrixLambda.copyViewMatrix.invoke(view, matrix);
      assertEquals(view.getMatrix(), matrix);

      k0.r_2 target = new k0.r_2();
      // Mode 0 is expected to focus the target and report success.
      PredicateLambda predicate = new PredicateLambda(new k0.b_2(6), 0);
      assertEquals(true, predicate.invoke(target));
      assertTrue(target.focused);
      // Once the target cannot take focus, mode 0 reports false.
      target.canFocus = false;
      assertEquals(false, predicate.invoke(target));
      target.enter = direction -> false;
      // Mode 1 succeeds even though the target's `enter` callback refuses the direction.
      assertEquals(true, new PredicateLambda(new k0.b_2(6), 1).invoke(target));

      assertEquals("Ltr", new PropertyGetter(0, 0, y_2.class, new y_2(RuntimeEnvironment.getApplication()), "layoutDirection", "").invoke());
      // Index 6 reads a boxed long property straight through.
      assertEquals(9L, new PropertyGetter(0, 6, Q5.j_2.class, new Q5.j_2(true, 9L), "updatedAt", "").get());
      // Reading the `enabled` property when it holds null throws `NullPointerException` instead of
      // returning null.
      assertThrows(NullPointerException.class, () -> new PropertyGetter(0, 7, Q5.j_2.class, new Q5.j_2(null, 9L), "enabled", "").get());
      assertNull(new PropertyGetter(0, 3, Q5.e_2.class, new Q5.e_2("dark", true), "theme", "").get());

      assertSame(D0_2.l, GlobalState.state.get());
      int[] runs = {0};
      T.q_2 composer = new T.q_2(new E0.UiApplier(new E0.H_2()), new T.j0_2());
      // Counts composition passes to show the cached lambda runs its body once.
      composer.compose((c, changed) -> {
         runs[0]++;
         return LambdaHolder.lambdaCache.invoke(c, 0);
      });
      assertEquals(1, runs[0]);
   }
}
