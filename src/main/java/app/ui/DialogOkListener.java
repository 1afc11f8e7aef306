/*
 * On a dialog button click, stores the unlocked chat count as 1 and closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public DialogOkListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Setting 1 also sets Preferences.savedChatNumber to 0 and saves the count.
        Preferences.setUnlockedChats(1, activity);
        dialog.dismiss();
    }
}
