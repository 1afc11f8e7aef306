package info.syviren.chat.master.chat;

import android.view.View;


/**
 * Hides the next/try-again button and the emoji once they have slid out.
 */
public final class HideEndButtonRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public HideEndButtonRunnable(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.nextOrTryAgainButton.setVisibility(View.INVISIBLE);
        activity.animationEmoji.setVisibility(View.INVISIBLE);
    }
}
