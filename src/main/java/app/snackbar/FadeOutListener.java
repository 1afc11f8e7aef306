package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class FadeOutListener extends AnimatorListenerAdapter
{
    public final BaseTransientBottomBar snackbar;

    public FadeOutListener(BaseTransientBottomBar snackbar, int mode)
    {
        this.snackbar = snackbar;
    }

    public final void onAnimationEnd(Animator animation)
    {
        snackbar.onViewHidden();
    }

    /**
     * Both views are reset to opaque, then fade to zero together with no delay over
     * snackbar.animationFadeOutDuration ms, using the same interpolator as the fade-in.
     */
    public final void onAnimationStart(Animator animation)
    {
        BaseTransientBottomBar snackbar =  this.snackbar;
        SnackbarContentLayout content = (SnackbarContentLayout) snackbar.view;
        int duration = snackbar.animationFadeOutDuration;
        content.messageView.setAlpha(1.0F);
        ViewPropertyAnimator animator = content.messageView.animate().alpha(0.0F);
        long l1 = duration;
        animator = animator.setDuration(l1);
        animator.setInterpolator(content.contentInterpolator).setStartDelay(0L).start();
        // content.actionView is faded only when visible, so a hidden one keeps its alpha.
        if (content.actionView.getVisibility() == View.VISIBLE)
        {
            content.actionView.setAlpha(1.0F);
            content.actionView.animate().alpha(0.0F).setDuration(l1).setInterpolator(content.contentInterpolator).setStartDelay(0L).start();
        }
    }
}
