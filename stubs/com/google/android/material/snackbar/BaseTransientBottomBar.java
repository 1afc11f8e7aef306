// Stand-in for Material Components BaseTransientBottomBar: shows a content view at the bottom of a parent, fading in and out through app.snackbar's listeners.
package com.google.android.material.snackbar;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.snackbar.FadeInListener;
import app.snackbar.FadeOutListener;
import app.snackbar.InsetsListener;
import app.snackbar.SnackbarAccessibilityDelegate;

public abstract class BaseTransientBottomBar {
    /** Fade-in, fade-out and whole-animation durations in ms. */
    public int a = 180, b = 75, c = 250;
    /** The content, a SnackbarContentLayout. */
    public final View j;
    /** Bottom, left and right insets, applied as j's margins. */
    public int m, n, o;

    private final ViewGroup parent;
    private final int shownMillis;
    private boolean dismissing;

    BaseTransientBottomBar(ViewGroup parent, View content, int shownMillis) {
        this.parent = parent;
        this.j = content;
        this.shownMillis = shownMillis;
    }

    public void show() {
        ViewGroup.MarginLayoutParams lp = parent instanceof FrameLayout
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(j, lp);
        ViewCompat.setAccessibilityDelegate(j, new SnackbarAccessibilityDelegate(this));
        InsetsListener insetsListener = new InsetsListener(this);
        j.setOnApplyWindowInsetsListener((view, insets) -> insetsListener.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
        j.requestApplyInsets();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(c);
        animator.addUpdateListener(anim -> j.setAlpha((float) anim.getAnimatedValue()));
        animator.addListener(new FadeInListener(this));
        animator.start();
    }

    /** Shown: dismisses itself once its time is up. */
    public void e() {
        j.postDelayed(this::a, shownMillis);
    }

    /** Dismisses (once), fading out. */
    public void a() {
        if (dismissing || j.getParent() == null) {
            return;
        }
        dismissing = true;
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(b);
        animator.addUpdateListener(anim -> j.setAlpha((float) anim.getAnimatedValue()));
        animator.addListener(new FadeOutListener(this, 0));
        animator.start();
    }

    /** Hidden: removes j from its parent. */
    public void d() {
        if (j.getParent() instanceof ViewGroup) {
            ((ViewGroup) j.getParent()).removeView(j);
        }
    }

    public void g() {
        if (j.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) j.getLayoutParams();
            lp.bottomMargin = m;
            lp.leftMargin = n;
            lp.rightMargin = o;
            j.setLayoutParams(lp);
        }
    }
}
