// Stand-in for Material Components ChipDrawable: a light grey pill-shaped (fully rounded) rectangle.
package com.google.android.material.chip;

import android.graphics.drawable.GradientDrawable;

public class ChipDrawable extends GradientDrawable {
    public ChipDrawable() {
        setShape(RECTANGLE);
        setColor(0xFFE0E0E0);
        setCornerRadius(10000f); // clamped to half the height when drawn, so the ends are round
    }
}
