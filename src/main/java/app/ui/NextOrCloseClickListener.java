package app.ui;

import android.view.View;

import app.starsrating.StarsRatingDialog;

import info.syviren.chat.master.puzzle.PuzzleActivity;

/**
 * Kind 1: the solved puzzle's next-chat row opens the next chat. Kind 2: the rating dialog's
 * cancel button closes it.
 */
public final class NextOrCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NextOrCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((PuzzleActivity) target).launchNextChat();
                break;
            case 2:
                ((StarsRatingDialog) target).dismissInternal(false, false);
                break;
        }
    }
}
