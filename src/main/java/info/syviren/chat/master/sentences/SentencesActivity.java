/*
 * A sentence matching screen that reads four sentence pairs for the chosen mini game from a raw
 * file picked by app language. The first halves go, in file order, into the label of each scroll
 * row. The second halves are shuffled into draggable TextViews in llEmojis. One
 * SentenceDragListener handles drops on every row and on the source layout. The next-chat panel is
 * filled as on the puzzle screen, starting with a locked-click listener until showNextButton swaps
 * in the next-click one.
 */
package info.syviren.chat.master.sentences;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.interstitial.InterstitialHelper;
import app.chat.ChatInfo;
import app.chat.ChatRepository;
import app.ui.BaseActivity;
import app.ui.LocaleUtils;
import app.ui.Preferences;
import info.syviren.chat.master.MainActivity;
import info.syviren.chat.master.R;
import info.syviren.chat.master.chat.ChatActivity;
import sentence.SentenceDragListener;
import sentence.SentenceLockedClickListener;
import sentence.SentenceNextClickListener;
import sentence.SentencePair;
import sentence.SentenceTouchListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class SentencesActivity extends BaseActivity {

    public static final int DEFAULT_MINI_GAME = 0;

    /**
     * Pairs in file order, so pair i belongs to scroll row i.
     */
    public ArrayList<SentencePair> sentences;

    // For locking and unlocking
    public int chatNumber;
    public ChatInfo chatInfo;
    public de.hdodenhof.circleimageview.CircleImageView profileImage;
    public RelativeLayout nextChatLayout;
    public TextView challengeText;
    public ImageView lockedImage;
    public ImageButton nextButton;
    public LottieAnimationView lockAnimation;
    public ScrollView scrollView;
    public LinearLayout scrollLayout;
    public boolean answered = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentences);

        // Take chat info
        Intent intent = getIntent();
        int minigame = intent.getIntExtra("mini_game_number", DEFAULT_MINI_GAME);

        // Get sentences
        ArrayList<SentencePair> sentences = new ArrayList<>();
        String line;
        int countHash = 0;
        try {
            // The resource name depends on the app language; for a language code xx it is
            // sentences_emojis_xx.
            int id = getResources().getIdentifier("sentences_emojis_" + LocaleUtils.getAppLanguage(),
                    "raw", getPackageName() );
            InputStream inputStream = getResources().openRawResource(id);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            line = "";
            // Search the rows corresponding to the mini game
            while (countHash < minigame && line != null) {
                // Skips earlier mini games by counting separator lines; minigame 0 reads from the
                // first line.
                line = reader.readLine();
                if (line != null) {
                    if (line.startsWith("######")) {
                        countHash++;
                    }
                }
            }
            // Append sentences
            for (int i = 0; i < 4; i++) {
                // Each of the four lines is one pair written as "first#second".
                line = reader.readLine();
                // A row correspond to a pair
                String[] pairSentences = line.split("#");
                SentencePair pair = new SentencePair(pairSentences[0], pairSentences[1]);
                sentences.add(pair);
            }
            reader.close();
        } catch (IOException e1) {
            // Read errors are ignored
        }
        // Assigned after reading, so the field holds whatever pairs were read before any read
        // error.
        this.sentences = sentences;

        // Take widgets
        nextChatLayout = findViewById(R.id.rlNextChat);
        profileImage = findViewById(R.id.profile_image);
        challengeText = findViewById(R.id.tvChallenge);
        lockedImage = findViewById(R.id.ivLocked);
        nextButton = findViewById(R.id.ibNext);
        lockAnimation = findViewById(R.id.animation_lock);
        scrollView = findViewById(R.id.svSentences);
        scrollLayout = findViewById(R.id.llScrollView);

        // Take chat info
        chatNumber = intent.getIntExtra("chat_number", 0);
        // Behavior for next button
        nextChatLayout.setOnClickListener( new SentenceLockedClickListener(this, 2));

        // Load next chat if isn't full
        int chatCount = MainActivity.challengeCount;
        // Only a chat before the last one has a following chat to show in the panel; for the last
        // one the panel is hidden.
        if (chatNumber < chatCount-1) {
            ArrayList<ChatInfo> messageList = ChatRepository.getChats(this);
            chatInfo = messageList.get(chatNumber+1);
        } else {
            // Not show next button
            nextChatLayout.setVisibility(View.GONE);
        }

        // Show the next chat's challenge, or the lock animation
        Preferences.load(this);
        // When the saved chat number equals this one, the lock animation replaces the locked icon
        // and the panel's avatar and text are left unset.
        if (chatNumber != Preferences.savedChatNumber) {
            if (chatNumber < chatCount-1) {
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

        // Take widgets
        LinearLayout layout = findViewById(R.id.llEmojis);

        // Shuffle sentences
        SentenceDragListener dragListener = new SentenceDragListener(this, layout);
        LinearLayout linearLayout;
        TextView aux;
        SentencePair s;
        // Each index is taken once by remove(0) below, so the draggable tiles show a permutation
        // of the four second halves.
        ArrayList<Integer> indexes = new ArrayList<>(Arrays.asList( 0, 1, 2, 3 ));
        Collections.shuffle(indexes);
        for (int i = 0; i < sentences.size(); i++) {
            // With a shuffled order of [2, 0, 3, 1], the first tile shows pair 2's second half and
            // the second tile shows pair 0's.
            s = sentences.get(indexes.remove(0));
            aux = (TextView) layout.getChildAt(i);
            aux.setText(s.second);
            // Every tile gets its own touch listener, which holds a reference to that tile.
            aux.setOnTouchListener( new SentenceTouchListener(this, aux));

            // In LinearLayout there is a TextView with the left sentence
            linearLayout = (LinearLayout) scrollLayout.getChildAt(i);
            // All rows share one drag listener, which was built with the source layout.
            linearLayout.setOnDragListener( dragListener );
            // Left labels stay in file order, unlike the shuffled tiles.
            s = sentences.get(i);
            aux = (TextView) linearLayout.getChildAt(0);
            aux.setText(s.first);
        }
        // The source layout also listens, so drops back onto the tile column reach the same
        // listener.
        layout.setOnDragListener( dragListener );
    }

    public void onClickNext(View view) {
        launchNextChat();
    }

    public final void launchNextChat() {
        // Start new activity
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chat_number", chatNumber + 1);
        startActivity(intent);
        finish();

        // Try show an interstitial ad
        InterstitialHelper adsHelper = MainActivity.interstitialHelper;
        if (adsHelper != null) {
            adsHelper.show(this);
        }
    }

    /**
     * Swaps the SentenceLockedClickListener set in onCreate for a SentenceNextClickListener.
     */
    public final void showNextButton() {
        // Show button
        nextButton.setVisibility(View.VISIBLE);

        // Animation
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.expand);
        nextButton.startAnimation(anim);

        // Add behavior to next chat layout
        nextChatLayout.setOnClickListener(new SentenceNextClickListener(this));
    }
}
