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
        snackbar.onViewShown();
    }

    /**
     * Both views are set fully transparent, then fade in over snackbar.animationFadeInDuration ms
     * after a delay of snackbar.animationSlideDuration minus snackbar.animationFadeInDuration. For
     * example, 250 and 180 give a 70 ms delay, so the fade finishes 250 ms after it starts.
     */
    public final void onAnimationStart(Animator animation)
    {
        BaseTransientBottomBar snackbar =  this.snackbar;
        SnackbarContentLayout content = (SnackbarContentLayout) snackbar.view;
        int duration = snackbar.animationSlideDuration;
        int fadeInDuration = snackbar.animationFadeInDuration;
        content.messageView.setAlpha(0.0F);
        ViewPropertyAnimator animator = content.messageView.animate().alpha(1.0F);
        long l1 = fadeInDuration;
        animator = animator.setDuration(l1);
        animator.setInterpolator(content.contentInterpolator).setStartDelay(duration - fadeInDuration).start();

        // content.actionView fades only when it is visible; otherwise its alpha is left alone.
        if (content.actionView.getVisibility() == View.VISIBLE)
        {
            content.actionView.setAlpha(0.0F);
            content.actionView.animate().alpha(1.0F).setDuration(l1).setInterpolator(content.contentInterpolator).setStartDelay(duration - fadeInDuration).start();
        }
    }
}
