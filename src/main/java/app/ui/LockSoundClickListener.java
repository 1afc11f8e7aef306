/*
 * Starts the given animation on the clicked view and plays the lock sound with it.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import info.syviren.chat.master.MainActivity;
import info.syviren.chat.master.R;

public final class LockSoundClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Animation animation;

    public LockSoundClickListener(MainActivity activity, Animation lockAnimation) {
        this.activity = activity;
        this.animation = lockAnimation;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(animation);
        // SoundPlayer maps R.raw.lock to its pool id and plays nothing when sound effects are off.
        SoundPlayer.playSound(R.raw.lock, activity);
    }
}
