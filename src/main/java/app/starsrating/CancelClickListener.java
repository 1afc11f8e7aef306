package app.starsrating;

import android.content.DialogInterface;

/**
 * Ignores which button was pressed and only calls dialog.dismissInternal(false, false).
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final StarsRatingDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismissInternal(false, false);
    }

    public CancelClickListener(StarsRatingDialog dialog) {
        this.dialog = dialog;
    }
}
