// Stand-in for Lottie LottieAnimationView: an ImageView whose "animation" is a short scale-up of its image.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context c, AttributeSet a) {
        super(c, a);
    }

    public void playAnimation() {
        animate().cancel();
        setScaleX(0.3f);
        setScaleY(0.3f);
        animate().scaleX(1f).scaleY(1f).setDuration(500).start();
    }
}
