/*
 * Runs the sentences game's drops: every row and the source row share one listener, and a right
 * half lands in a row only when that row still holds just its left half and the half's text equals
 * the row's entry in activity.sentences. Any other drop sends the half back to the source with the
 * error sound. When a correct drop leaves all four rows full, answered is set once, unlockNextChat
 * runs, and the next button is shown only if that call returns true.
 */
package sentence;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.SoundPlayer;

import info.syviren.chat.master.R;
import info.syviren.chat.master.sentences.SentencesActivity;

/**
 * Shared by the four rows and the source row. A right half dropped on its own row stays there;
 * dropped on any other row it goes back to the source.
 */
public final class SentenceDragListener implements View.OnDragListener {
    public final SentencesActivity activity;
    public final LinearLayout source;

    public SentenceDragListener(SentencesActivity activity, LinearLayout source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public boolean onDrag(View target, DragEvent event) {
        // True for every event, or no drop would be delivered.
        if (event.getAction() != DragEvent.ACTION_DROP || target == source) {
            return true;
        }
        // The local state is the TextView that SentenceTouchListener passed to startDragAndDrop,
        // so the cast holds for drags started there.
        TextView dragged = (TextView) event.getLocalState();
        LinearLayout row = (LinearLayout) target;
        // Row order in scrollLayout matches the order of activity.sentences; a target that is not
        // a child gives -1 and falls to the refusal branch.
        int index = activity.scrollLayout.indexOfChild(row);
        // A child count of 1 means only the left half is there, so a row that is already full
        // refuses a second half.
        if (index >= 0 && row.getChildCount() == 1
                && activity.sentences.get(index).second.equals(dragged.getText().toString())) {
            ((ViewGroup) dragged.getParent()).removeView(dragged);
            row.addView(dragged);
            SoundPlayer.playRightAnswer(activity);
            // The answered flag keeps later drops from unlocking the next chat again.
            if (allRowsDone() && !activity.answered) {
                activity.answered = true;
                if (activity.unlockNextChat(activity.chatNumber, activity.lockAnimation)) {
                    activity.showNextButton();
                }
            }
        } else {
            if (dragged.getParent() != source) {
                ((ViewGroup) dragged.getParent()).removeView(dragged);
                source.addView(dragged);
            }
            SoundPlayer.playSound(R.raw.error, activity);
        }
        return true;
    }

    /**
     * Only the first four children are checked; each one is done when it holds two views, its left
     * half and the dropped right half.
     */
    private boolean allRowsDone() {
        for (int i = 0; i < 4; i++) {
            if (((ViewGroup) activity.scrollLayout.getChildAt(i)).getChildCount() != 2) {
                return false;
            }
        }
        return true;
    }
}
