/*
 * On creation it connects the container's session, points Toasts at the application context, then
 * composes the emoji panel, whose text callback shows the picked string as a toast.
 */
package com.rentebex.android;

import android.app.Activity;
import android.os.Bundle;

import app.feedback.Toasts;
import app.social.emoji.EmojiPanel;
import app.ui.ComposeContentView;

import kotlin.Unit;

/** The launcher screen: the emoji panel in a ComposeContentView. */
public class MainActivity extends Activity {
    public ComposeContentView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RentebexApplication) getApplication()).container.connectSession();
        // Set before the content is composed, so a context is in place before any toast the
        // panel's callback shows.
        Toasts.context = getApplicationContext();
        content = new ComposeContentView(this);
        content.setContent((composer, changed) -> {
            EmojiPanel.Panel(text -> {
                Toasts.show((String) text, false);
                return Unit.INSTANCE;
            }, (T.q_2) composer, 0);
            return Unit.INSTANCE;
        });
        setContentView(content);
    }
}
