package androidx.appcompat.widget;

import app.ui.SoundPlayer;

import info.syviren.chat.master.R;
import info.syviren.chat.master.chat.ChatActivity;

/**
 * Plays the swipe sound as the challenge card comes in.
 */
public final class b2_2 implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public b2_2(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        SoundPlayer.playSound(R.raw.swipe, activity);
    }
}
