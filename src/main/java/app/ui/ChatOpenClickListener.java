/*
 * Opens ChatActivity for the chat given at construction when the view is clicked.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import info.syviren.chat.master.MainActivity;
import info.syviren.chat.master.chat.ChatActivity;

import app.chat.ChatInfo;

public final class ChatOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ChatInfo chat;

    public ChatOpenClickListener(MainActivity activity, ChatInfo chat) {
        this.activity = activity;
        this.chat = chat;
    }

    @Override
    public void onClick(View v) {
        // The chat number is read at click time and passed under the extra key chat_number, which
        // the opened activity must read with that same key.
        int chatNumber = chat.number;
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("chat_number", chatNumber);
        activity.startActivity(intent);
    }
}
