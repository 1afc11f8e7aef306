package sentence;

import android.view.View;

import app.ui.SoundPlayer;

import info.syviren.chat.master.R;
import info.syviren.chat.master.sentences.SentencesActivity;

/**
 * The next-chat row before the sentences are solved: it is still locked.
 */
public final class SentenceLockedClickListener implements View.OnClickListener {
    public final SentencesActivity activity;
    public final int kind;

    public SentenceLockedClickListener(SentencesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SoundPlayer.playSound(R.raw.lock, activity);
    }
}
