package listeners;

import android.view.View;

import app.ui.SoundPlayer;

import info.syviren.chat.master.R;
import info.syviren.chat.master.puzzle.PuzzleActivity;

/**
 * The next-chat row before the puzzle is solved: it is still locked.
 */
public final class PuzzleNextClickListener implements View.OnClickListener {
    public final PuzzleActivity activity;

    public PuzzleNextClickListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SoundPlayer.playSound(R.raw.lock, activity);
    }
}
