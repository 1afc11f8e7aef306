/*
 * Plays the app's sound effects from one shared SoundPool that is created lazily and follows the
 * sound-effects preference. loadSounds creates the pool with at most three streams and loads
 * thirteen raw resources. playSound maps a raw resource id to a pool id, and playRightAnswer picks
 * one of the three right-answer sounds at random. Each entry point loads Preferences first and
 * returns at once when sound effects are off.
 */
package app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import info.syviren.chat.master.R;

import java.util.Random;

public final class SoundPlayer {
    /**
     * These pool ids equal each sound's position in loadSounds' load order, counting from 1. The
     * code relies on the pool handing out ids in that order.
     */
    private static int RIGHT_ANSWER_1 = 1;
    private static int RIGHT_ANSWER_2 = 2;
    private static int RIGHT_ANSWER_3 = 3;
    private static int WRONG_ANSWER_1 = 4;
    private static int WRONG_ANSWER_2 = 5;
    private static int WRONG_ANSWER_3 = 6;
    private static int RECORD = 7;
    private static int SWIPE = 8;
    private static int SWIPE_REVERSE = 9;
    private static int MESSAGE_IN = 10;
    private static int LOCK = 11;
    private static int UNLOCK_SOUND = 12;
    private static int ERROR = 13;

    public static Context context;
    public static SoundPool soundPool;
    public static Random random;

    @SuppressWarnings("deprecation")
    public static void loadSounds(Context context) {
        Preferences.load(context);
        // When sound is off, no pool is made. The play methods check the same flag first, so they
        // never reach the pool.
        if (!Preferences.soundEffectsEnabled)
            return;

        // The first context given is kept and used for every later load.
        if (SoundPlayer.context == null || soundPool == null) {
            SoundPlayer.context = context;

            // SoundPool.Builder exists from Lollipop on; older versions use the deprecated
            // constructor on the music stream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SoundPool.Builder builder = new SoundPool.Builder();
                builder.setMaxStreams(3);
                soundPool = builder.build();
            } else
                soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 1);

            random = new Random();
        }

        // These loads run on every call, including when the pool already existed.
        soundPool.load(SoundPlayer.context, R.raw.right_answer_1, 1);
        soundPool.load(SoundPlayer.context, R.raw.right_answer_2, 1);
        soundPool.load(SoundPlayer.context, R.raw.right_answer_3, 1);
        soundPool.load(SoundPlayer.context, R.raw.wrong_answer_1, 1);
        soundPool.load(SoundPlayer.context, R.raw.wrong_answer_2, 1);
        soundPool.load(SoundPlayer.context, R.raw.wrong_answer_3, 1);
        soundPool.load(SoundPlayer.context, R.raw.record, 1);
        soundPool.load(SoundPlayer.context, R.raw.swipe, 1);
        soundPool.load(SoundPlayer.context, R.raw.swipe_reverse, 1);
        soundPool.load(SoundPlayer.context, R.raw.message_in, 1);
        soundPool.load(SoundPlayer.context, R.raw.lock, 1);
        soundPool.load(SoundPlayer.context, R.raw.unlock_sound, 1);
        soundPool.load(SoundPlayer.context, R.raw.error, 1);
    }

    public static void playRightAnswer(Context context) {
        Preferences.load(context);
        if (!Preferences.soundEffectsEnabled)
            return;

        // SoundPool loads in the background, so a sound played right after the pool is first made
        // may not be ready yet.
        if (soundPool == null)
            loadSounds(context);
        // nextInt(3) gives 0 to 2, so id is 1 to 3, one of the right-answer sounds; a draw of 2
        // plays right_answer_3.
        int id = random.nextInt(3) + 1;

        // Plays at half volume on both channels, priority 1, no loop, normal rate.
        soundPool.play(id, 0.5f, 0.5f, 1, 0, 1.0f);
    }

    public static void playSound(int sound_id, Context context) {
        Preferences.load(context);
        if (!Preferences.soundEffectsEnabled)
            return;

        if (soundPool == null)
            loadSounds(context);
        // Stays -1 for a resource id that the switch does not list.
        int id = -1;

        switch (sound_id) {
            case R.raw.right_answer_1:
                id = RIGHT_ANSWER_1;
                break;
            case R.raw.right_answer_2:
                id = RIGHT_ANSWER_2;
                break;
            case R.raw.right_answer_3:
                id = RIGHT_ANSWER_3;
                break;
            case R.raw.wrong_answer_1:
                id = WRONG_ANSWER_1;
                break;
            case R.raw.wrong_answer_2:
                id = WRONG_ANSWER_2;
                break;
            case R.raw.wrong_answer_3:
                id = WRONG_ANSWER_3;
                break;
            case R.raw.record:
                id = RECORD;
                break;
            case R.raw.swipe:
                id = SWIPE;
                break;
            case R.raw.swipe_reverse:
                id = SWIPE_REVERSE;
                break;
            case R.raw.message_in:
                id = MESSAGE_IN;
                break;
            case R.raw.lock:
                id = LOCK;
                break;
            case R.raw.unlock_sound:
                id = UNLOCK_SOUND;
                break;
            case R.raw.error:
                id = ERROR;
                break;
        }

        soundPool.play(id, 0.5f, 0.5f, 1, 0, 1.0f);
    }
}
