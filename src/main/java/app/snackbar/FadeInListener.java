package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class FadeInListener extends AnimatorListenerAdapter
{
    public final BaseTransientBottomBar snackbar;

    public FadeInListener(BaseTransientBottomBar snackbar)
    {
        this.snackbar = snackbar;
    }

    public final void onAnimationEnd(Animator animation)
    {
        snackbar.e();
    }

    /**
     * Both views are set fully transparent, then fade in over snackbar.a ms after a delay of
     * snackbar.c minus snackbar.a. For example, 250 and 180 give a 70 ms delay, so the fade
     * finishes 250 ms after it starts.
     */
    public final void onAnimationStart(Animator animation)
    {
        BaseTransientBottomBar snackbar =  this.snackbar;
        SnackbarContentLayout content = (SnackbarContentLayout) snackbar.j;
        int duration = snackbar.c;
        int fadeInDuration = snackbar.a;
        content.b.setAlpha(0.0F);
        ViewPropertyAnimator animator = content.b.animate().alpha(1.0F);
        long l1 = fadeInDuration;
        animator = animator.setDuration(l1);
        animator.setInterpolator(content.d).setStartDelay(duration - fadeInDuration).start();

        // content.c fades only when it is visible; otherwise its alpha is left alone.
        if (content.c.getVisibility() == View.VISIBLE)
        {
            content.c.setAlpha(0.0F);
            content.c.animate().alpha(1.0F).setDuration(l1).setInterpolator(content.d).setStartDelay(duration - fadeInDuration).start();
        }
    }
}
