/*
 * Moves the conversation forward after the typing pause. It appends currentNode's text as an
 * incoming bubble, then checks that node's nextId. The sentinels open the mini game or run the
 * lost-chat ending; otherwise the next node's type decides whether another typing pause starts or
 * the answer panel is filled in. The state it reads and advances, above all currentNode, lives in
 * ChatActivity.
 */
package info.syviren.chat.master.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chat.ChatNode;
import app.ui.SoundPlayer;
import app.util.DelayedRunnable;

import info.syviren.chat.master.R;

/**
 * Runs when the other person has finished typing: shows currentNode's message, then goes on with
 * what follows it.
 */
public final class TypingDoneRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public TypingDoneRunnable(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Inflated with a null parent, so addView below gives it the container's default layout
        // params instead of those on the layout's root.
        RelativeLayout other = (RelativeLayout) activity.inflater.inflate(R.layout.rl_dialog_other, null);
        TextView tvOther = other.findViewById(R.id.tvOther);
        tvOther.setText(activity.currentNode.getText());
        activity.chatContainer.addView(other);
        SoundPlayer.playSound(R.raw.message_in, activity);
        activity.scrollToBottom();
        activity.tvActiveNow.setText(R.string.active_now);

        ChatNode node = activity.currentNode;
        if (node.nextId == ChatNode.MINI_GAME) {
            activity.showMiniGame();
        } else if (node.nextId == ChatNode.END_CHAT) {
            // Runs the lost-chat ending at once on this thread rather than posting it.
            new DelayedRunnable(activity, 3).run();
        } else {
            ChatNode next = activity.chatSession.getNode(node.nextId);
            if (next.type == 1) {
                // Another message of the other person follows at once.
                activity.currentNode = next;
                activity.showTyping();
            } else {
                // The first answer is the next node itself, and the second is the node at this
                // message's altNextId; -1 hides the second option.
                activity.tvAnswer1.setText(next.getText());
                if (node.altNextId == -1) {
                    activity.tvAnswer2.setVisibility(View.GONE);
                } else {
                    activity.tvAnswer2.setText(activity.chatSession.getNode(node.altNextId).getText());
                    activity.tvAnswer2.setVisibility(View.VISIBLE);
                }
                activity.llAnswers.setVisibility(View.VISIBLE);
                activity.llAnswers.startAnimation(activity.slideInUp);
            }
        }
    }
}
