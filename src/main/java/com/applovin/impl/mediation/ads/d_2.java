package com.applovin.impl.mediation.ads;

import app.ui.SoundPlayer;
import app.util.DelayedRunnable;

import info.syviren.chat.master.R;
import info.syviren.chat.master.chat.ChatActivity;

/**
 * The chat is won: the next button and the emoji come in.
 */
public final class d_2 implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public d_2(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        DelayedRunnable.showEnd(activity, R.drawable.next);
        SoundPlayer.playRightAnswer(activity);
    }
}
