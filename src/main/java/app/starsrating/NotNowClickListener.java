/*
 * Click handler that closes the StarsRatingDialog it holds by calling dismissInternal with both
 * flags false.
 */
package app.starsrating;

import android.view.View;


/**
 * The rating dialog's "not now" button closes it.
 */
public final class NotNowClickListener implements View.OnClickListener {
    public final StarsRatingDialog dialog;
    public final int kind;

    public NotNowClickListener(StarsRatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissInternal(false, false);
    }
}
