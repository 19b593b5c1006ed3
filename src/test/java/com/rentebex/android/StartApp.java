package com.rentebex.android;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: creates RentebexApplication and MainActivity and prints the screen's node tree. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static List<String> screen(MainActivity activity) {
        List<String> lines = new ArrayList<>();
        dump(((app.ui.y_2) activity.content.getChildAt(0)).root, "", lines);
        return lines;
    }

    private static void dump(E0.H_2 node, String indent, List<String> lines) {
        StringBuilder line = new StringBuilder(indent).append(node.measurePolicy == null ? "Root" : node.measurePolicy.layout);
        for (Object element : node.modifier.elements) {
            line.append(' ').append(element);
        }
        lines.add(line.toString());
        for (E0.H_2 child : node.children) {
            dump(child, indent + "  ", lines);
        }
    }

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(activity.getApplication().getClass().getSimpleName() + " / " + activity.getClass().getSimpleName());
        screen(activity).forEach(System.out::println);
    }
}
