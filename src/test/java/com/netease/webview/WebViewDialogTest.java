/*
 * Robolectric tests for the web view dialog that the game opens through the static
 * maimeng.openWebView. setUp launches the game and idles the main looper before reading the dialog
 * from the game's webInst field. It then finds the WebView and toolbar buttons by walking the view
 * tree. The tests drive history through ShadowWebView and back-key events and check the buttons'
 * enabled state and icons. They route the file chooser's result through the game's activity
 * results and confirm that closing the dialog clears webInst.
 */
package com.netease.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.netease.em.GameHost;
import com.netease.em.maimeng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewDialogTest {
    private maimeng game;
    private Cocos2dxWebView dialog;
    private WebView web;
    private ImageButton back, forward, backGame;

    @Before
    public void setUp() throws Exception {
        game = (maimeng) GameHost.launch().get();
        maimeng.openWebView("http://www.site.example/help", "Help");
        // The dialog is read only after the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (Cocos2dxWebView) ReflectionHelpers.getField(game, "webInst");
        assertTrue(dialog.isShowing());
        // The toolbar is the first child of the WebView's parent, and its buttons are taken by
        // position: 0 is back, 1 is forward and 3 is back to game.
        LinearLayout top = (LinearLayout) ((ViewGroup) find(dialog.getWindow().getDecorView(), WebView.class).getParent()).getChildAt(0);
        web = (WebView) find(dialog.getWindow().getDecorView(), WebView.class);
        back = (ImageButton) top.getChildAt(0);
        forward = (ImageButton) top.getChildAt(1);
        backGame = (ImageButton) top.getChildAt(3);
    }

    /**
     * Depth-first search that checks the root first and returns the first view of the given type,
     * or null if there is none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the drawable resource id of the button's icon, which tells the enabled icons (back,
     * forward) from the disabled ones (back1, forward1).
     */
    private static int icon(ImageButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pageLoadsButtonsFollowHistoryAndBackToGameReleases() {
        ShadowWebView shadow = shadowOf(web);
        assertEquals("http://www.site.example/help", shadow.getLastLoadedUrl());
        assertFalse(back.isEnabled());
        assertEquals(R.drawable.back1, icon(back));

        // The buttons are refreshed once onPageFinished runs after the history change.
        shadow.setCanGoBack(true);
        shadow.getWebViewClient().onPageFinished(web, "http://www.site.example/help/2");
        assertTrue(back.isEnabled());
        assertEquals(R.drawable.back, icon(back));
        assertFalse(forward.isEnabled());
        assertEquals(R.drawable.forward1, icon(forward));

        // With history present, back goes back in the WebView and the event is consumed (true), so
        // the dialog stays open.
        assertTrue(dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(dialog.isShowing());

        // The back-to-game button closes the dialog and clears the game's reference to it.
        backGame.performClick();
        assertFalse(dialog.isShowing());
        assertNull(ReflectionHelpers.getField(game, "webInst"));
    }

    @Test
    public void fileChooserResultComesBackThroughTheGame() throws Exception {
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        List<Uri> answers = new ArrayList<>();
        ValueCallback<Uri> callback = answers::add;
        ShadowActivity activity = shadowOf((Activity) game);

        chrome.getClass().getMethod("openFileChooser", ValueCallback.class, String.class).invoke(chrome, callback, "");
        ShadowActivity.IntentForResult chooser = activity.getNextStartedActivityForResult();
        // The chooser is started from the game activity with request code 1, so its answer returns
        // through the game.
        assertEquals(1, chooser.requestCode);
        assertEquals("*/*", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        activity.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals(Uri.parse("content://media/1"), answers.get(0));

        chrome.openFileChooser(callback, "image/*", "");
        chooser = activity.getNextStartedActivityForResult();
        assertEquals("image/*", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // A result for another request code (7) does not reach the callback, so answers keeps one
        // entry.
        game.startActivityForResult(new Intent("other"), 7);
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://x")));
        assertEquals(1, answers.size());
        // Cancelling the chooser still answers the callback, with a null Uri.
        activity.receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, answers.size());
        assertNull(answers.get(1));

        // no history left: back closes the dialog
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertNull(ReflectionHelpers.getField(game, "webInst"));
    }
}
