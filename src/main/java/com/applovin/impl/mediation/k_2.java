package com.applovin.impl.mediation;

import android.view.View;

import app.ui.SoundPlayer;

import info.syviren.chat.master.puzzle.PuzzleActivity;

/**
 * The two picked tiles are a pair: both go away. The sixth pair solves the puzzle.
 */
public final class k_2 implements Runnable {
    public final PuzzleActivity activity;
    public final int kind;
    public final View view;

    public k_2(PuzzleActivity activity, int kind, View view) {
        this.activity = activity;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        PuzzleActivity activity = this.activity;
        activity.selectedView.setVisibility(View.INVISIBLE);
        view.setVisibility(View.INVISIBLE);
        SoundPlayer.playRightAnswer(activity);
        activity.canClick = true;
        activity.pendingCount++;
        if (activity.pendingCount == 6
                && activity.unlockNextChat(activity.chatNumber, activity.lockAnimation)) {
            activity.showNextButton();
        }
    }
}
