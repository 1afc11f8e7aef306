/*
 * A fragment dialog that inflates its rating layout, makes the dialog non-cancelable, and wires
 * three buttons: send goes to SendClickListener with the stars layout and rating bar, and the
 * other two go to listeners given this fragment and a small integer.
 */
package app.starsrating;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import app.ui.NextOrCloseClickListener;

import androidx.fragment.app.DialogFragment;
import info.syviren.chat.master.R;

public final class StarsRatingDialog extends DialogFragment {
    /**
     * Kept from construction; the listeners use it to read the package name and start activities.
     */
    public final Context context;

    /**
     * Compared with the rating on send; left at the default 0, no rating is below it, so send
     * always opens the store.
     */
    public int ratingThreshold;

    public StarsRatingDialog(Context context) {
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.starsrating_fragment_stars_rating, viewGroup, false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.starsrating_border_dialog_square);
        dialog.setTitle(R.string.starsrating_yourFeedbackIsImportant);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View btEnviar = inflate.findViewById(R.id.btEnviar);
        View btCancelar = inflate.findViewById(R.id.btCancelar);
        View btAhoraNo = inflate.findViewById(R.id.btAhoraNo);
        LinearLayout llSendingStars = inflate.findViewById(R.id.llSendingStars);
        RatingBar ratingBar = inflate.findViewById(R.id.ratingBar);
        btEnviar.setOnClickListener(new SendClickListener(this, llSendingStars, ratingBar));
        btCancelar.setOnClickListener(new NextOrCloseClickListener(this, 2));
        btAhoraNo.setOnClickListener(new NotNowClickListener(this, 1));
        return inflate;
    }
}
