/*
 * A Runnable that plays the incoming-message sound, R.raw.message_in, with the Context it was
 * built with, each time it runs.
 */
package app.task;

import android.content.Context;

import app.ui.SoundPlayer;

import info.syviren.chat.master.R;

/**
 * Plays the incoming-message sound with a notification.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Context context;

    public DelayedTask(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        SoundPlayer.playSound(R.raw.message_in, context);
    }
}
