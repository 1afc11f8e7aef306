/*
 * Handles clicks on the next-chat row once the sentences are solved by handing them to the
 * activity's launchNextChat.
 */
package sentence;

import android.view.View;

import info.syviren.chat.master.sentences.SentencesActivity;

public final class SentenceNextClickListener implements View.OnClickListener {
    public final SentencesActivity activity;

    public SentenceNextClickListener(SentencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchNextChat();
    }
}
