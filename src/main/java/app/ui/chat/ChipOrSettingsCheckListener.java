/*
 * One check-change listener serves two targets, chosen by kind. With 0 it forwards the change to a
 * Chip's internal listener; with any other value it stores the sound-effects setting for
 * SettingsActivity. target is cast to match kind, so a mismatched pair fails with
 * ClassCastException.
 */
package app.ui.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import actions.ActivityRunnable;

import com.google.android.material.chip.Chip;

import info.syviren.chat.master.SettingsActivity;

import app.ui.Preferences;

public final class ChipOrSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public ChipOrSettingsCheckListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                // The change is forwarded only when chip.onCheckedChangeListenerInternal is set;
                // otherwise nothing happens.
                CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListenerInternal;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                    break;
                }
                break;
            default:
                SettingsActivity activity = (SettingsActivity) target;
                // Writes the static field and the stored key as Preferences' setters do, opening
                // the preferences file if nothing has yet.
                Preferences.soundEffectsEnabled = isChecked;

                if (Preferences.sharedPreferences == null)
                    Preferences.sharedPreferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = Preferences.sharedPreferences.edit();
                editor.putBoolean(Preferences.KEY_SOUND_EFFECTS, Preferences.soundEffectsEnabled);
                editor.apply();

                // Only when sound is turned on, an ActivityRunnable with argument 5 is posted 200
                // ms later. It goes to a Handler on the looper of the thread running this
                // callback.
                if (isChecked) {
                    Handler handler = new Handler();
                    handler.postDelayed(new ActivityRunnable(activity, 5), 200);
                }
                break;
        }
    }
}
