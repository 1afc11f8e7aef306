package app.util;

import android.view.View;

import app.ui.SoundPlayer;

import info.syviren.chat.master.R;
import info.syviren.chat.master.chat.ChatActivity;

/**
 * The chat is lost: the try-again button and the emoji come in.
 */
public final class DelayedRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public DelayedRunnable(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        showEnd(activity, R.drawable.try_again);
        SoundPlayer.playSound(R.raw.wrong_answer_1, activity);
    }

    /**
     * Shows the end-of-chat button with the given image, and the emoji, both sliding in.
     */
    public static void showEnd(ChatActivity activity, int imageResId) {
        activity.nextOrTryAgainButton.setImageResource(imageResId);
        activity.nextOrTryAgainButton.setVisibility(View.VISIBLE);
        activity.animationEmoji.setVisibility(View.VISIBLE);
        activity.nextOrTryAgainButton.startAnimation(activity.slideInDown);
        activity.animationEmoji.startAnimation(activity.slideInDown);
    }
}
