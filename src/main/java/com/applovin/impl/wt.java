package com.applovin.impl;

import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import app.starsrating.CancelClickListener;
import app.starsrating.EmailFeedbackListener;
import app.starsrating.StarsRatingDialog;

import info.syviren.chat.master.R;

/**
 * After a low rating: asks whether to send feedback by mail.
 */
public final class wt implements Runnable {
    public final StarsRatingDialog dialog;
    public final int kind;
    public final RatingBar ratingBar;

    public wt(StarsRatingDialog dialog, int kind, RatingBar ratingBar) {
        this.dialog = dialog;
        this.kind = kind;
        this.ratingBar = ratingBar;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(dialog.context)
                .setTitle(R.string.starsrating_yourFeedbackIsImportant)
                .setMessage(R.string.starsrating_feedback_question)
                .setPositiveButton(R.string.yes, new EmailFeedbackListener(dialog, ratingBar))
                .setNegativeButton(R.string.no, new CancelClickListener(dialog))
                .create()
                .show();
    }
}
