/*
 * Shared test helpers: connected starts MainActivity and polls its session, screen flattens the
 * E0.H_2 tree under the first content child into indented lines, and the start test prints those
 * lines after the signed-in user and login generation.
 */
package com.rentebex.android;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: creates RentebexApplication and MainActivity, prints the signed-in user and the screen's node tree. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** Builds MainActivity and waits until its session has connected. */
    public static MainActivity connected() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.openim.session.OpenImSession session = ((RentebexApplication) activity.getApplication()).container.getOpenImSession();
        // Polls at most 500 rounds of 10 ms, about five seconds; on timeout the activity is still
        // returned, so callers such as MainActivityTest assert the user id themselves.
        for (int i = 0; i < 500 && session.currentUserId() == null; i++) {
            Thread.sleep(10);
        }
        return activity;
    }

    public static List<String> screen(MainActivity activity) {
        List<String> lines = new ArrayList<>();
        dump(((app.ui.y_2) activity.content.getChildAt(0)).root, "", lines);
        return lines;
    }

    private static void dump(E0.H_2 node, String indent, List<String> lines) {
        // A node with no measure policy prints as Root and others as their policy's layout name,
        // followed by each modifier element's toString, e.g. Text semantics{text=常用}.
        StringBuilder line = new StringBuilder(indent).append(node.measurePolicy == null ? "Root" : node.measurePolicy.layout);
        for (Object element : node.modifier.elements) {
            line.append(' ').append(element);
        }
        lines.add(line.toString());
        // Depth-first pre-order; each level adds two spaces of indent.
        for (E0.H_2 child : node.children) {
            dump(child, indent + "  ", lines);
        }
    }

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = connected();
        String userId = business.BusinessServer.INSTANCE.getSignedInUserId();
        System.out.println(activity.getApplication().getClass().getSimpleName() + " / " + activity.getClass().getSimpleName());
        System.out.println("signed in: " + userId + ", login generation " + new L4.LoginGenerationStore(activity, 0).currentGeneration(userId));
        screen(activity).forEach(System.out::println);
    }
}
