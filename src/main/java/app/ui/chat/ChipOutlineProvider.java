/*
 * Gives a Chip's view the outline of its chip drawable, so the shape used for elevation follows
 * the drawable.
 */
package app.ui.chat;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build.VERSION_CODES;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(VERSION_CODES.LOLLIPOP)
    public void getOutline(View view, Outline outline) {
        // With no chip.chipDrawable to copy, alpha 0 keeps the outline from casting a shadow.
        com.google.android.material.chip.ChipDrawable chipDrawable = chip.chipDrawable;
        if (chipDrawable != null) {
            // The outline is read on each call, so it follows chipDrawable as it stands at that
            // moment.
            chipDrawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0F);
        }
    }
}
