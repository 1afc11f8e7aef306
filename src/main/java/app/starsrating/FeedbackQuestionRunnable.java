/*
 * A Runnable that shows a yes/no alert on the rating dialog's context asking whether to send
 * feedback. Yes goes to EmailFeedbackListener together with the rating bar, and no goes to
 * CancelClickListener; both get the same StarsRatingDialog.
 */
package app.starsrating;

import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;


import info.syviren.chat.master.R;

/**
 * After a low rating: asks whether to send feedback by mail.
 */
public final class FeedbackQuestionRunnable implements Runnable {
    public final StarsRatingDialog dialog;
    public final int kind;
    public final RatingBar ratingBar;

    public FeedbackQuestionRunnable(StarsRatingDialog dialog, int kind, RatingBar ratingBar) {
        this.dialog = dialog;
        this.kind = kind;
        this.ratingBar = ratingBar;
    }

    @Override
    public void run() {
        // A new alert is built on each run, so running this twice shows two alerts.
        new AlertDialog.Builder(dialog.context)
                .setTitle(R.string.starsrating_yourFeedbackIsImportant)
                .setMessage(R.string.starsrating_feedback_question)
                .setPositiveButton(R.string.yes, new EmailFeedbackListener(dialog, ratingBar))
                .setNegativeButton(R.string.no, new CancelClickListener(dialog))
                .create()
                .show();
    }
}
