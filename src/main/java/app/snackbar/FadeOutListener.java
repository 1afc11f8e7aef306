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
        snackbar.d();
    }

    /**
     * Both views are reset to opaque, then fade to zero together with no delay over snackbar.b ms,
     * using the same interpolator as the fade-in.
     */
    public final void onAnimationStart(Animator animation)
    {
        BaseTransientBottomBar snackbar =  this.snackbar;
        SnackbarContentLayout content = (SnackbarContentLayout) snackbar.j;
        int duration = snackbar.b;
        content.b.setAlpha(1.0F);
        ViewPropertyAnimator animator = content.b.animate().alpha(0.0F);
        long l1 = duration;
        animator = animator.setDuration(l1);
        animator.setInterpolator(content.d).setStartDelay(0L).start();
        // content.c is faded only when visible, so a hidden one keeps its alpha.
        if (content.c.getVisibility() == View.VISIBLE)
        {
            content.c.setAlpha(1.0F);
            content.c.animate().alpha(0.0F).setDuration(l1).setInterpolator(content.d).setStartDelay(0L).start();
        }
    }
}
