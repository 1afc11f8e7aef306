package androidx.appcompat.widget;

import android.view.View;

import info.syviren.chat.master.chat.ChatActivity;

/**
 * Hides the next/try-again button and the emoji once they have slid out.
 */
public final class i2_2 implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public i2_2(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.nextOrTryAgainButton.setVisibility(View.INVISIBLE);
        activity.animationEmoji.setVisibility(View.INVISIBLE);
    }
}
