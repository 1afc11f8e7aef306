/*
 * A Runnable that dispatches on kind; the kind also decides what type target must be. A target of
 * the wrong type throws ClassCastException, and any other kind does nothing. ShowViewRunnable is
 * this class used with kind 7.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.ui.SoundPlayer;

import info.syviren.chat.master.R;
import info.syviren.chat.master.chat.ChatActivity;
import info.syviren.chat.master.puzzle.PuzzleActivity;

/**
 * Kind 5: ChatActivity scrolls its chat to the bottom. Kind 6: PuzzleActivity, the two tiles were
 * not a pair. Kind 7: the View becomes visible.
 */
public class ViewRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ScrollView svChats = ((ChatActivity) target).svChats;
                // fullScroll with FOCUS_DOWN scrolls to the end of the ScrollView's content.
                svChats.fullScroll(View.FOCUS_DOWN);
                break;
            case 6:
                PuzzleActivity activity = (PuzzleActivity) target;
                // Resets the background of every tile in every row to R.color.tile, so each child
                // of emojiLayout must be a ViewGroup row.
                for (int i = 0; i < activity.emojiLayout.getChildCount(); i++) {
                    ViewGroup row = (ViewGroup) activity.emojiLayout.getChildAt(i);
                    for (int j = 0; j < row.getChildCount(); j++) {
                        row.getChildAt(j).setBackgroundResource(R.color.tile);
                    }
                }
                SoundPlayer.playSound(R.raw.error, activity);
                // canClick is switched back on only after the reset and the sound have been done.
                activity.canClick = true;
                break;
            case 7:
                ((View) target).setVisibility(View.VISIBLE);
                break;
        }
    }
}
