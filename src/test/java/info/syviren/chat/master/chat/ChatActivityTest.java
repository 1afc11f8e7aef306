/*
 * Plays each chat screen through its answer buttons under Robolectric and checks where it ends and
 * what opens next. The play helper taps the challenge. Each round it runs the looper five seconds
 * for the other side to reply and stops once the next-or-try-again button shows; otherwise it taps
 * an answer picked from a bit mask and checks that the newest bubble echoes it. Other tests cover
 * try again, the avatar dialog with back, and the interstitial preloaded when a chat starts.
 */
package info.syviren.chat.master.chat;

import static android.view.View.VISIBLE;
import static info.syviren.chat.master.TestApp.runFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.*;
import app.ads.interstitial.InterstitialHelper;
import app.chat.ChatRepository;
import info.syviren.chat.master.AdsReadyListener;
import info.syviren.chat.master.*;
import info.syviren.chat.master.R;
import info.syviren.chat.master.puzzle.PuzzleActivity;
import info.syviren.chat.master.sentences.SentencesActivity;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Before
    public void setUp() {
        TestApp.reset();
    }

    private ChatActivity start(int chat) {
        // The chat index goes in the chat_number extra; setup runs create, start and resume.
        return Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("chat_number", chat)).setup().get();
    }

    /** Taps the challenge, then answer 2 (when shown) where bit i of choices is set; true when the chat is won. */
    private boolean play(ChatActivity a, int choices) {
        a.findViewById(R.id.tvChallenge).performClick();
        assertEquals(a.getString(R.string.typing), ((TextView) a.findViewById(R.id.tvActiveNow)).getText().toString());
        ViewGroup chats = a.findViewById(R.id.llChats);
        // The loop has no bound and returns only once an end button shows.
        for (int i = 0; ; i++) {
            runFor(5000);
            ImageView end = a.findViewById(R.id.ibNextOrTryAgain);
            if (end.getVisibility() == VISIBLE) {
                // A won chat shows the next image; any other image means a loss with try again.
                return shadowOf(end.getDrawable()).getCreatedFromResId() == R.drawable.next;
            }
            // Answer 2 is taken only when its bit is set and it is visible; for example, mask 5
            // (binary 101) takes it in rounds 0 and 2 and answer 1 in round 1.
            TextView answer = a.findViewById((choices >> i & 1) == 1
                    && a.findViewById(R.id.tvAnswer2).getVisibility() == VISIBLE ? R.id.tvAnswer2 : R.id.tvAnswer1);
            answer.performClick();
            // The newest bubble must be non-empty, hold no bracket and begin the tapped text, so
            // it may show only a leading part of that text.
            String said = answer.getText().toString(), shown = ((TextView) chats.getChildAt(chats.getChildCount() - 1)
                    .findViewById(R.id.tvMe)).getText().toString();
            assertTrue(said, !shown.isEmpty() && !shown.contains("(") && said.startsWith(shown));
        }
    }

    /** Every shipped chat, played through both answers, reaches its losing and winning end (in chats 2 and 3 answer 2
     * itself ends it); next opens its mini game. */
    @Test
    public void everyChatReachesBothEndsAndNextOpensItsMiniGame() {
        for (int chat = 0; chat < ChatRepository.getChatCount(RuntimeEnvironment.getApplication()); chat++) {
            Set<Boolean> ends = new HashSet<>();
            // Eight masks cover every mix of the first three choices; later rounds take answer 1
            // because the higher bits are zero.
            for (int choices = 0; choices < 8; choices++) {
                ChatActivity a = start(chat);
                boolean won = play(a, choices);
                ends.add(won);
                if (won) {
                    a.findViewById(R.id.ibNextOrTryAgain).performClick();
                    Intent next = shadowOf(a).getNextStartedActivity();
                    // Even chats open the puzzle and odd ones the sentences game, with mini game
                    // chat / 2; for example, chat 3 opens sentences game 1.
                    assertEquals((chat % 2 == 0 ? PuzzleActivity.class : SentencesActivity.class).getName(),
                            next.getComponent().getClassName());
                    assertEquals(chat / 2, next.getIntExtra("mini_game_number", -1));
                    assertEquals(chat, next.getIntExtra("chat_number", -1));
                }
            }
            // Over the eight runs, both a win and a loss were seen.
            assertEquals(2, ends.size());
        }
    }

    /** Try again after a lost chat clears it, brings the challenge back, and the chat plays again. */
    @Test
    public void tryAgainResetsAndReplays() {
        ChatActivity a = start(0);
        // Mask 1 takes answer 2 in the first round and loses chat 0; mask 2 takes it in the second
        // round and wins.
        assertFalse(play(a, 1));
        a.findViewById(R.id.ibNextOrTryAgain).performClick();
        runFor(300);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.llChats)).getChildCount());
        assertNotEquals(VISIBLE, a.findViewById(R.id.ibNextOrTryAgain).getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(play(a, 2));
    }

    /** The avatar opens big with the name; back closes the chat. */
    @Test
    public void avatarDialogAndBack() {
        ChatActivity a = start(1);
        View avatar = a.findViewById(R.id.profile_image);
        avatar.performClick();
        runFor(100);
        ViewGroup box = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(a.getResources().getIdentifier("avatar_2", "drawable", a.getPackageName()),
                shadowOf(((ImageView) box.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals("Leo", ((TextView) box.getChildAt(1)).getText().toString());
        ((ViewGroup) avatar.getParent()).getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    /** Starting the chat preloads the interstitial of the current mode's first network. */
    @Test
    public void startPreloadsInterstitial() {
        InterstitialHelper.mediationMode = "applovin_admob";
        // The ready call runs with a loading activity that is built but never created.
        new AdsReadyListener(Robolectric.buildActivity(LoadingActivity.class).get()).onReady();
        start(0).findViewById(R.id.tvChallenge).performClick();
        runFor(100);
        // In applovin_admob mode only the AppLovin ad is loaded by this point, and AdMob is not.
        assertTrue(MainActivity.interstitialHelper.applovinAd.isReady());
        assertFalse(MainActivity.interstitialHelper.admobLoaded);
    }
}
