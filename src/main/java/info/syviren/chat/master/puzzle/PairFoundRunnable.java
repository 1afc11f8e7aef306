/*
 * A Runnable for a matched pair: it hides the tile selected earlier and the one just picked, plays
 * the right-answer sound, turns clicks back on and counts the pair.
 */
package info.syviren.chat.master.puzzle;

import android.view.View;

import app.ui.SoundPlayer;


/**
 * The two picked tiles are a pair: both go away. The sixth pair solves the puzzle.
 */
public final class PairFoundRunnable implements Runnable {
    public final PuzzleActivity activity;
    public final int kind;
    public final View view;

    public PairFoundRunnable(PuzzleActivity activity, int kind, View view) {
        this.activity = activity;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        activity.selectedView.setVisibility(View.INVISIBLE);
        view.setVisibility(View.INVISIBLE);
        SoundPlayer.playRightAnswer(activity);
        activity.canClick = true;
        activity.pairsFound++;
        // Because of the short-circuit, unlockNextChat runs only on the sixth pair. The next
        // button appears only if it returns true, since false means the end screen has opened and
        // this activity has finished.
        if (activity.pairsFound == 6
                && activity.unlockNextChat(activity.chatNumber, activity.lockAnimation)) {
            activity.showNextButton();
        }
    }
}
