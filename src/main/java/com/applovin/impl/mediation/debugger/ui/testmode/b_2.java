package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.starsrating.StarsRatingDialog;

/**
 * The rating dialog's "not now" button closes it.
 */
public final class b_2 implements View.OnClickListener {
    public final StarsRatingDialog dialog;
    public final int kind;

    public b_2(StarsRatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.S(false, false);
    }
}
