/*
 * A Runnable that plays the right-answer sound through SoundPlayer, using the SettingsActivity it
 * was built with as the activity passed in, each time it runs.
 */
package actions;

import app.ui.SoundPlayer;

import info.syviren.chat.master.SettingsActivity;

/**
 * Plays a sound once sound effects are switched on.
 */
public final class ActivityRunnable implements Runnable {
    public final SettingsActivity activity;
    public final int kind;

    public ActivityRunnable(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        SoundPlayer.playRightAnswer(activity);
    }
}
