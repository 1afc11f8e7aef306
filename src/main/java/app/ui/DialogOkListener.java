package app.ui;

import android.content.DialogInterface;

import info.syviren.chat.master.SettingsActivity;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public DialogOkListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Resets unlocked chats to 1, the same value Preferences starts with, then closes the
        // dialog.
        Preferences.setUnlockedChats(1, activity);
        dialog.dismiss();
    }
}
