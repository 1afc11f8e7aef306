/*
 * Keeps a MainActivity reference as an EventSource listener and adds no behaviour of its own.
 */
package app.ui;

import events.EventSource;

import info.syviren.chat.master.MainActivity;

public final class MainActivityHolder implements EventSource.Listener {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
