/*
 * Handles the rating dialog's send button by reading the rating bar: a rating under the dialog's
 * threshold schedules a delayed runnable on the stars layout, and any other rating opens the app's
 * store page and then dismisses the dialog.
 */
package app.starsrating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;


public final class SendClickListener implements View.OnClickListener {

    public final StarsRatingDialog dialog;

    public final LinearLayout starsLayout;

    public final RatingBar ratingBar;

    @Override
    public final void onClick(View view) {
        // The stars layout shows before either branch runs.
        starsLayout.setVisibility(View.VISIBLE);

        float rating = ratingBar.getRating();
        // Below the threshold a delayed callback runs; otherwise the store listing is opened
        if (rating < dialog.ratingThreshold) {
            // The runnable is posted on the layout, so it runs on the UI thread three seconds
            // later, and this branch leaves the dialog open.
            starsLayout.postDelayed(new FeedbackQuestionRunnable(dialog, 7, ratingBar), 3000);
        }
        else {
            Context context = dialog.context;
            String packageName = context.getPackageName();
            try {
                // The market scheme is tried first; if no activity handles it, the web page for
                // the same package id is opened instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                context.startActivity(intent);
            }
            dialog.dismissInternal(false, false);
        }
    }

    public SendClickListener(StarsRatingDialog dialog, LinearLayout starsLayout, RatingBar ratingBar) {
        this.dialog = dialog;
        this.starsLayout = starsLayout;
        this.ratingBar = ratingBar;
    }
}
