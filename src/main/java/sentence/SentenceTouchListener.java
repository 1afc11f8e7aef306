package sentence;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import info.syviren.chat.master.sentences.SentencesActivity;

/**
 * A touch on a right half starts dragging it; the view itself travels as the drag's local state.
 */
public final class SentenceTouchListener implements View.OnTouchListener {
    public final SentencesActivity activity;
    public final TextView view;

    public SentenceTouchListener(SentencesActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.startDragAndDrop(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
        }
        return true;
    }
}
