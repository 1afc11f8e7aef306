/*
 * Turns the rating bar's value into a feedback email: it closes the rating dialog, then offers a
 * chooser for a plain-text send intent addressed to the configured email, with the stars in the
 * subject.
 */
package app.starsrating;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RatingBar;

import info.syviren.chat.master.R;

public final class EmailFeedbackListener implements DialogInterface.OnClickListener {

    public final StarsRatingDialog dialog;

    public final RatingBar ratingBar;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismissInternal(false, false);
        // The cast truncates, so a 3.5 rating counts as 3.
        int rating = (int) ratingBar.getRating();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {dialog.getString(R.string.starsrating_email)});
        // The builder starts with one star and the loop adds rating minus one more, so 3 gives
        // three stars while 0 or 1 both give one.
        StringBuilder stars = new StringBuilder("★");
        for (int i = 1; i < rating; i++) {
            stars.append("★");
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, dialog.getString(R.string.starsrating_app_name) + ": " + stars.toString());
        dialog.context.startActivity(Intent.createChooser(intent, dialog.getString(R.string.starsrating_sendMail)));
    }

    public EmailFeedbackListener(StarsRatingDialog dialog, RatingBar ratingBar) {
        this.dialog = dialog;
        this.ratingBar = ratingBar;
    }
}
