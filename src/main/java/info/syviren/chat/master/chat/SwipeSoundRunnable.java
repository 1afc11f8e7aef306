package info.syviren.chat.master.chat;

import app.ui.SoundPlayer;

import info.syviren.chat.master.R;

/**
 * Plays the swipe sound as the challenge card comes in.
 */
public final class SwipeSoundRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public SwipeSoundRunnable(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        SoundPlayer.playSound(R.raw.swipe, activity);
    }
}
