/*
 * Listens to the answers panel's slide-in animation and sets the activity's answering flag only
 * when the animation ends, so answers are accepted only once the panel is fully in place.
 */
package app.chat;

import android.view.animation.Animation;

import info.syviren.chat.master.chat.ChatActivity;

/**
 * Answers are accepted once the answers panel has slid in.
 */
public final class SlideAnimationListener implements Animation.AnimationListener {
    public final ChatActivity activity;

    public SlideAnimationListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.answering = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
