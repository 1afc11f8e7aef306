/*
 * A memory game screen that finds the current mini game's block in a raw emoji file and reads six
 * emoji pairs from it. It shuffles the twelve tiles and writes them onto the buttons nested in
 * emojiLayout. Both tiles of a pair carry the same integer tag. onCreate also fills the next-chat
 * panel from ChatRepository and the saved chat number. onClickEmoji tracks a two-tap selection
 * through clickCount, selectedTag and selectedView, then posts a delayed runnable for a match or a
 * mismatch. showNextButton reveals the next button and replaces the panel's click listener.
 * launchNextChat opens ChatActivity for the following chat.
 */
package info.syviren.chat.master.puzzle;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.interstitial.InterstitialHelper;
import app.chat.ChatInfo;
import app.chat.ChatRepository;
import app.ui.BaseActivity;
import app.ui.NextOrCloseClickListener;
import app.ui.Preferences;
import app.util.ViewRunnable;
import emoji.EmojiTile;
import info.syviren.chat.master.MainActivity;
import info.syviren.chat.master.R;
import info.syviren.chat.master.chat.ChatActivity;
import listeners.PuzzleNextClickListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

public class PuzzleActivity extends BaseActivity {

    public static final int DEFAULT_MINI_GAME = 0;

    // For locking and unlocking
    public int chatNumber;
    /**
     * Info of the chat after this one; set only when chatNumber < challengeCount - 1, and read
     * only under that same check.
     */
    public ChatInfo chatInfo;
    public de.hdodenhof.circleimageview.CircleImageView profileImage;
    public RelativeLayout nextChatLayout;
    public TextView challengeText;
    public ImageView lockedImage;
    public ImageButton nextButton;
    public LottieAnimationView lockAnimation;
    /**
     * Number of tiles selected in the current attempt, 0 or 1; the second tap resets it to 0.
     */
    public int clickCount = 0;
    /**
     * Tag of the first selected tile; -1 before any selection.
     */
    public int selectedTag = -1;
    public View selectedView;
    /**
     * Cleared after every second tap; while false, a new first tap is ignored by onClickEmoji.
     */
    public boolean canClick = true;
    public int pairsFound = 0;
    public LinearLayout emojiLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);

        // Take widgets
        nextChatLayout = findViewById(R.id.rlNextChat);
        profileImage = findViewById(R.id.profile_image);
        challengeText = findViewById(R.id.tvChallenge);
        lockedImage = findViewById(R.id.ivLocked);
        nextButton = findViewById(R.id.ibNext);
        lockAnimation = findViewById(R.id.animation_lock);
        emojiLayout = findViewById(R.id.llEmojis);

        // Take chat info
        Intent intent = getIntent();
        // Both extras default to 0, so a bare intent shows chat 0 with the first mini game.
        chatNumber = intent.getIntExtra("chat_number", 0);
        int minigame = intent.getIntExtra("mini_game_number", DEFAULT_MINI_GAME);

        // Load emojis at random
        ArrayList<EmojiTile> emojisList = new ArrayList<>();
        String line;
        int countHash = 0;
        try {
            InputStream inputStream = getResources().openRawResource(R.raw.puzzle_emojis);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            line = "";
            // Search the rows corresponding to the mini game
            while (countHash < minigame && line != null) {
                // Skips the blocks of earlier mini games, where each separator line ends one
                // block. For minigame 2, reading stops just after the second separator, so the
                // next line is the first pair of game 2; for minigame 0 the loop is not entered.
                line = reader.readLine();
                if (line != null) {
                    if (line.startsWith("############")) {
                        countHash++;
                    }
                }
            }
            // Append emojis
            for (int i = 0; i < 6; i++) {
                // Each of the six lines holds one pair as "left#right", giving twelve tiles in
                // total.
                line = reader.readLine();
                // The two emojis are in same line separated by '#'
                String[] emojis = line.split("#");
                // Both emojis of a pair get the same tag
                EmojiTile emoji = new EmojiTile(emojis[0], i);
                // Both tiles get tag i, so tags 0 to 5 each appear exactly twice, and equal tags
                // identify a pair.
                EmojiTile emoji2 = new EmojiTile(emojis[1], i);
                emojisList.add(emoji);
                emojisList.add(emoji2);
            }
            // Shuffled only after all pairs are read, so the two tiles of a pair land at random,
            // usually separate positions.
            Collections.shuffle( emojisList );
            reader.close();
        } catch (IOException e1) {
            // Read errors are ignored
        }

        // Behavior for next button
        nextChatLayout.setOnClickListener( new PuzzleNextClickListener(this));

        // Load next chat if isn't full
        int chatCount = MainActivity.challengeCount;
        // With challengeCount 10, chatNumber 8 loads chat 9 for the panel; chatNumber 9 is the
        // last chat, so the panel is hidden.
        if (chatNumber < chatCount-1) {
            ArrayList<ChatInfo> messageList = ChatRepository.getChats(this);
            chatInfo = messageList.get(chatNumber+1);
        } else {
            // Not show next button
            nextChatLayout.setVisibility(View.GONE);
        }

        // Show the next chat's challenge, or the lock animation
        Preferences.load(this);
        // Unless the saved chat number equals this one, the next chat is shown as locked with its
        // avatar and challenge; when they are equal, the lock animation is shown instead.
        if (chatNumber != Preferences.savedChatNumber) {
            if (chatNumber < chatCount-1) {
                // The drawable is resolved by name, so an avatar value of 3 looks up avatar_3.
                int id = getResources().getIdentifier(
                        "avatar_" + chatInfo.avatar, "drawable", getPackageName());
                profileImage.setImageResource(id);
                challengeText.setText(chatInfo.challenge);
                lockedImage.setVisibility(View.VISIBLE);
            }
        } else {
            // Show the lock animation instead of the locked icon
            lockedImage.setVisibility(View.GONE);
            lockAnimation.setVisibility(View.VISIBLE);
        }

        // Put the emojis on the buttons
        int indx = 0;
        LinearLayout linearLayout;
        Button aux;
        EmojiTile emoji;
        // Rows are walked top to bottom and buttons left to right, each consuming the next
        // shuffled tile, so the layout holds at most twelve buttons.
        for (int i = 0; i < emojiLayout.getChildCount(); i++) {
            linearLayout = (LinearLayout) emojiLayout.getChildAt(i);
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                aux = (Button) linearLayout.getChildAt(j);
                emoji = emojisList.get(indx++);
                aux.setText(emoji.text);
                // The tag is stored as an Integer and read back through toString and parseInt in
                // onClickEmoji.
                aux.setTag(emoji.tag);
            }
        }
    }

    /**
     * The first tap highlights a tile and remembers its tag. The second tap on a different tile
     * also highlights it, resets clickCount, and blocks new selections.
     */
    public void onClickEmoji(View view) {
        if (clickCount == 0 && canClick) {
            view.setBackgroundColor(Color.WHITE);
            selectedView = view;
            selectedTag = Integer.parseInt(view.getTag().toString());
            clickCount++;
        } else if (clickCount == 1 && view != selectedView){
            view.setBackgroundColor(Color.WHITE);
            clickCount = 0;
            int tag = Integer.parseInt(view.getTag().toString());
            // Matching tags mean both tiles came from the same line of the file.
            if (selectedTag == tag) {
                canClick = false;
                int delay = 200; // 200 miliseconds
                // The 200 ms delay lets the white highlight of the second tile show before the
                // runnable runs.
                new Handler().postDelayed(new PairFoundRunnable(
                        this, 4, view), delay);
            } else {
                canClick = false;
                int delay = 200; // 200 miliseconds
                new Handler().postDelayed(new ViewRunnable(
                        this, 6), delay);
            }
        }
    }

    public void onClickNext(View view) {
        launchNextChat();
    }

    /**
     * finish removes this screen, so back from the chat does not return to the finished game.
     */
    public final void launchNextChat() {
        // Start new activity
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chat_number", chatNumber + 1);
        startActivity(intent);
        finish();

        // Try show an interstitial ad
        InterstitialHelper adsHelper = MainActivity.interstitialHelper;
        // The ad is skipped when no helper is set on MainActivity.
        if (adsHelper != null) {
            adsHelper.show(this);
        }
    }

    /**
     * Replaces the PuzzleNextClickListener set in onCreate with a NextOrCloseClickListener on the
     * panel.
     */
    public final void showNextButton() {
        // Show button
        nextButton.setVisibility(View.VISIBLE);

        // Animation
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.expand);
        nextButton.startAnimation(anim);

        // Add behavior to next chat layout
        nextChatLayout.setOnClickListener(new NextOrCloseClickListener(this, 1));
    }
}
