/*
 * Keeps the app's settings in static fields backed by the SharedPreferences file named
 * preferences. load fills the fields once per process, and each setter changes a field and writes
 * it straight back with apply. The sharedPreferences instance is opened by whichever of these
 * methods needs it first.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import info.syviren.chat.master.SettingsActivity;

public final class Preferences {
    /**
     * load sets this, so later load calls do nothing; the setters leave it untouched.
     */
    public static boolean initialized = false;

    public static SharedPreferences sharedPreferences;

    public static final String KEY_SOUND_EFFECTS = "key_sound_effects";
    public static final String KEY_NOTIFICATION = "key_notification";
    public static final String KEY_FIRST_EXECUTION = "key_first_execution";
    public static final String KEY_UNLOCKED_CHATS = "key_unlocked_chats";

    /**
     * These defaults are written on a first run and serve as fallbacks when a key is missing.
     */
    public static boolean firstExecution = true;
    public static boolean soundEffectsEnabled = true;
    public static boolean notificationsEnabled = true;
    public static int unlockedChats = 1;
    /** The newest unlocked chat, whose mini game unlocks the next one: unlockedChats - 1. */
    public static int savedChatNumber = 0;

    public static void load(Context context) {
        if (initialized) return;

        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

        // Only the sound key decides whether this is a first run. With it absent, all defaults are
        // written. With it present, each field reads its own key and keeps its default when that
        // key is missing.
        if (!sharedPreferences.contains(KEY_SOUND_EFFECTS)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(KEY_SOUND_EFFECTS, soundEffectsEnabled);
            editor.putBoolean(KEY_NOTIFICATION, notificationsEnabled);
            editor.putBoolean(KEY_FIRST_EXECUTION, firstExecution);
            editor.putInt(KEY_UNLOCKED_CHATS, unlockedChats);
            editor.apply();
        } else {
            soundEffectsEnabled = sharedPreferences.getBoolean(KEY_SOUND_EFFECTS, soundEffectsEnabled);
            notificationsEnabled = sharedPreferences.getBoolean(KEY_NOTIFICATION, notificationsEnabled);
            firstExecution = sharedPreferences.getBoolean(KEY_FIRST_EXECUTION, firstExecution);
            unlockedChats = sharedPreferences.getInt(KEY_UNLOCKED_CHATS, unlockedChats);
        }
        // This is derived after either branch, so with no saved data, unlockedChats 1 gives 0.
        savedChatNumber = unlockedChats - 1;

        initialized = true;
    }

    public static void setNotificationsEnabled(SettingsActivity activity, boolean enabled) {
        Preferences.notificationsEnabled = enabled;

        // Opens the file here too, so this works even if load has not run.
        if (sharedPreferences == null)
            sharedPreferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_NOTIFICATION, notificationsEnabled);
        editor.apply();
    }

    /**
     * Keeps savedChatNumber in step: passing 3 stores 3 and sets it to 2. The value is not range
     * checked.
     */
    public static void setUnlockedChats(int unlocked, BaseActivity activity) {
        Preferences.unlockedChats = unlocked;
        savedChatNumber = unlocked - 1;

        if (sharedPreferences == null)
            sharedPreferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_UNLOCKED_CHATS, unlockedChats);
        editor.apply();
    }
}
