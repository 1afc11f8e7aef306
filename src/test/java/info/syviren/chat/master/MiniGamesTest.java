/*
 * Plays every mini game from the shipped raw data, taking the part of the user. Even chats are
 * puzzles and odd chats are sentence games, each started with mini_game_number chat / 2. solve()
 * reads the matching section, first makes a wrong move that must be refused, then makes each
 * correct pairing by taps or drops. The tests check which chats are unlocked, the next button, the
 * end screen, the locked next-chat row with its interstitial, and shuffled sentences in all seven
 * languages. Sounds are read from the shadowed SoundPool and cleared after each read.
 */
package info.syviren.chat.master;

import static android.view.View.VISIBLE;
import static info.syviren.chat.master.TestApp.runFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.TextView;
import app.ui.SoundPlayer;
import info.syviren.chat.master.chat.ChatActivity;
import info.syviren.chat.master.puzzle.PuzzleActivity;
import info.syviren.chat.master.sentences.SentencesActivity;
import info.syviren.chat.master.theend.TheEndActivity;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.DragEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class MiniGamesTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Activity game(int chat) {
        // For example, chat 3 opens SentencesActivity with mini_game_number 1, and chat 4 opens
        // PuzzleActivity with mini_game_number 2.
        Class<? extends Activity> c = chat % 2 == 0 ? PuzzleActivity.class : SentencesActivity.class;
        return Robolectric.buildActivity(c,
                new Intent().putExtra("mini_game_number", chat / 2).putExtra("chat_number", chat)).setup().get();
    }

    private boolean played(int res) {
        // The played list is cleared after each read, so the next check sees only sounds from
        // later moves.
        boolean p = shadowOf(SoundPlayer.soundPool).wasResourcePlayed(res);
        shadowOf(SoundPlayer.soundPool).clearPlayed();
        return p;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Solves the game by taps or drags as its data says, a wrong move first, which is refused. */
    private Activity solve(Activity a, int chat) throws Exception {
        boolean puzzle = a instanceof PuzzleActivity;
        // Sections in the raw file begin with a line of six '#'; index chat / 2 picks the game.
        // Each line of a section holds a "left#right" pair.
        String[] pairs = new String(a.getResources().openRawResource(puzzle ? R.raw.puzzle_emojis : R.raw.sentences_emojis_en)
                .readAllBytes(), "UTF-8").split("#{6}.*\n")[chat / 2].trim().split("\n");
        List<View> views = new ArrayList<>();
        ViewGroup rows = a.findViewById(R.id.llEmojis), left = a.findViewById(R.id.llScrollView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (puzzle) {
                for (int j = 0; j < ((ViewGroup) rows.getChildAt(i)).getChildCount(); j++) {
                    views.add(((ViewGroup) rows.getChildAt(i)).getChildAt(j));
                }
            } else views.add(rows.getChildAt(i));
        }
        Map<String, View> tiles = new HashMap<>();
        for (View v : views) tiles.put(text(v), v);
        // A puzzle has 6 pairs spread as 12 tiles over its rows. A sentence game has 4 right
        // halves.
        assertEquals(puzzle ? 12 : 4, tiles.size());
        assertEquals(puzzle ? 6 : 4, pairs.length);
        for (int i = 0; i < pairs.length; i++) {
            View first = tiles.get(pairs[i].split("#")[0]), second = tiles.get(pairs[i].split("#")[1]);
            if (puzzle) {
                // Before the first real pair, tile 0's first is paired with pair 1's second, which
                // must play the error sound. Afterwards every tile stays visible and none is left
                // white.
                if (i == 0) {
                    first.performClick();
                    tiles.get(pairs[1].split("#")[1]).performClick();
                    runFor(300);
                    assertTrue(played(R.raw.error));
                    for (View v : views) {
                        assertEquals(VISIBLE, v.getVisibility());
                        assertNotEquals(Color.WHITE, ((ColorDrawable) v.getBackground()).getColor());
                    }
                }
                first.performClick();
                second.performClick();
                runFor(300);
                // A matched puzzle pair no longer shows.
                assertNotEquals(VISIBLE, first.getVisibility());
                assertNotEquals(VISIBLE, second.getVisibility());
            } else {
                View row = left.getChildAt(i);
                assertEquals(pairs[i].split("#")[0], text(((ViewGroup) row).getChildAt(0)));
                // Dropping on the next row is refused, so the half stays in the source row; for i
                // = 3 that row is row 0.
                drop(left.getChildAt((i + 1) % 4), second);
                assertTrue(played(R.raw.error));
                assertSame(rows, second.getParent());
                drop(row, second);
                assertSame(row, second.getParent());
            }
        }
        return a;
    }

    /**
     * Drag events cannot be sent through a view in Robolectric, so the view's registered drag
     * listener is read from its private listener info and called with a built ACTION_DROP event.
     * The half travels as the local state.
     */
    private void drop(View row, View half) {
        ((View.OnDragListener) getField(callInstanceMethod(row, "getListenerInfo"), "mOnDragListener")).onDrag(row,
                DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(half).build());
    }

    /** Each game of the shipped data, solved in turn, unlocks the next chat; the last opens the end screen. */
    @Test
    public void everyGameSolvedInTurnUnlocksTheNextChat() throws Exception {
        int count = MainActivity.challengeCount;
        for (int chat = 0; chat < count; chat++) {
            Activity a = solve(game(chat), chat);
            // Solving chat n unlocks n + 2 chats, capped at the total; for example, the last chat
            // keeps the count at count.
            assertEquals(Math.min(chat + 2, count), main.getSharedPreferences("preferences", 0).getInt("key_unlocked_chats", 0));
            // The next button shows after every game except the last one, which starts
            // TheEndActivity instead.
            assertEquals(chat < count - 1, a.findViewById(R.id.ibNext).getVisibility() == VISIBLE);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(chat == count - 1, next != null && next.getComponent().getClassName().equals(TheEndActivity.class.getName()));
        }
        // A fresh MainActivity must list every chat without the locked suffix.
        ViewGroup list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.llChallenges);
        for (int i = 0; i < count; i++) {
            assertFalse(text(list.getChildAt(i).findViewById(R.id.tvChallenge)).endsWith(main.getString(R.string.locked)));
        }
    }

    /** The next-chat row only plays the lock sound until the game is solved, then opens that chat and the held interstitial shows. */
    @Test
    public void nextChatRowIsLockedUntilSolved() throws Exception {
        // onReady sets up MainActivity.interstitialHelper. The MainActivity start it causes is
        // taken off the queue so it doesn't count as the game's next start.
        new AdsReadyListener(Robolectric.buildActivity(LoadingActivity.class).get()).onReady();
        shadowOf(main).getNextStartedActivity();
        for (int chat = 0; chat < 2; chat++) {
            Activity a = game(chat);
            // Before solving, the next-chat row only plays the lock sound.
            a.findViewById(R.id.rlNextChat).performClick();
            assertTrue(played(R.raw.lock));
            assertNull(shadowOf(a).getNextStartedActivity());
            solve(a, chat);
            // An interstitial is loaded before the click so that there is a held AdMob ad to show.
            MainActivity.interstitialHelper.loadAd(a);
            runFor(100);
            a.findViewById(R.id.rlNextChat).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(chat + 1, next.getIntExtra("chat_number", 0));
            runFor(100);
            // Showing the held AdMob ad clears it.
            assertNull(MainActivity.interstitialHelper.admobAd);
        }
    }

    /** The sentences load in each of the 7 app languages, their right halves shuffled. */
    @Test
    public void sentencesLoadInEveryLanguageShuffled() {
        Set<String> firsts = new HashSet<>(), orders = new HashSet<>();
        for (String lang : new String[] {"en", "es", "de", "pt", "it", "ru", "fr"}) {
            // Three builds per locale give 21 games.
            Locale.setDefault(new Locale(lang));
            for (int n = 0; n < 3; n++) {
                Activity a = game(1);
                firsts.add(text(((ViewGroup) ((ViewGroup) a.findViewById(R.id.llScrollView)).getChildAt(0)).getChildAt(0)));
                ViewGroup halves = a.findViewById(R.id.llEmojis);
                orders.add(text(halves.getChildAt(0)) + text(halves.getChildAt(1)) + text(halves.getChildAt(2)));
            }
        }
        // One distinct first left half per language shows that each locale read its own file.
        assertEquals(7, firsts.size());
        // Seven languages alone give seven orders, so more than seven means some language shuffled
        // its halves into at least two orders.
        assertTrue(orders.size() > 7);
    }
}
