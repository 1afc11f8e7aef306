package info.syviren.chat.master.chat;

import app.ui.SoundPlayer;
import app.util.DelayedRunnable;

import info.syviren.chat.master.R;

/**
 * The chat is won: the next button and the emoji come in.
 */
public final class ChatWonRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public ChatWonRunnable(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        DelayedRunnable.showEnd(activity, R.drawable.next);
        SoundPlayer.playRightAnswer(activity);
    }
}
