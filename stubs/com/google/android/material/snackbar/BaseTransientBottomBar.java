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
    public int animationFadeInDuration = 180, animationFadeOutDuration = 75, animationSlideDuration = 250;
    /** The content, a SnackbarContentLayout. */
    public final View view;
    /** Bottom, left and right insets, applied as view's margins. */
    public int extraBottomMarginWindowInset, extraLeftMarginWindowInset, extraRightMarginWindowInset;

    private final ViewGroup parent;
    private final int shownMillis;
    private boolean dismissing;

    BaseTransientBottomBar(ViewGroup parent, View content, int shownMillis) {
        this.parent = parent;
        this.view = content;
        this.shownMillis = shownMillis;
    }

    public void show() {
        ViewGroup.MarginLayoutParams lp = parent instanceof FrameLayout
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bar is added and animated at once, with no queue; in Material Components, show()
        // goes through SnackbarManager, which shows one bar at a time.
        parent.addView(view, lp);
        ViewCompat.setAccessibilityDelegate(view, new SnackbarAccessibilityDelegate(this));
        InsetsListener insetsListener = new InsetsListener(this);
        view.setOnApplyWindowInsetsListener((view, insets) -> insetsListener.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
        view.requestApplyInsets();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The fade-in here runs for animationSlideDuration, and animationFadeInDuration is never
        // read.
        animator.setDuration(animationSlideDuration);
        animator.addUpdateListener(anim -> view.setAlpha((float) anim.getAnimatedValue()));
        animator.addListener(new FadeInListener(this));
        animator.start();
    }

    /** Shown: dismisses itself once its time is up. */
    public void onViewShown() {
        view.postDelayed(this::dismiss, shownMillis);
    }

    /** Dismisses (once), fading out. */
    public void dismiss() {
        if (dismissing || view.getParent() == null) {
            return;
        }
        dismissing = true;
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(animationFadeOutDuration);
        animator.addUpdateListener(anim -> view.setAlpha((float) anim.getAnimatedValue()));
        animator.addListener(new FadeOutListener(this, 0));
        animator.start();
    }

    /** Hidden: removes view from its parent. */
    public void onViewHidden() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void updateMargins() {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.bottomMargin = extraBottomMarginWindowInset;
            lp.leftMargin = extraLeftMarginWindowInset;
            lp.rightMargin = extraRightMarginWindowInset;
            view.setLayoutParams(lp);
        }
    }
}
