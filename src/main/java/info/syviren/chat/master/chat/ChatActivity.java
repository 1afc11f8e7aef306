/*
 * Runs one scripted conversation: the chat number from the launching Intent selects a
 * ChatRepository, whose nodes are walked through currentNode. A start tap preloads an interstitial
 * and shows the first node. Each reply from the other side goes through showTyping and a delayed
 * runnable, and the two answer buttons move along a node's nextId or altNextId. The nextId
 * sentinels 99 and -99 lead to a mini-game screen or to the end of the chat, where the
 * next/try-again button lets the chat start over. The answering and canStart flags guard taps so
 * that a node is not consumed twice.
 */
package info.syviren.chat.master.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ads.interstitial.InterstitialHelper;
import app.chat.ChatImageDialog;
import app.chat.ChatNode;
import app.chat.ChatRepository;
import app.chat.SlideAnimationListener;
import app.ui.BaseActivity;
import app.ui.SoundPlayer;
import app.util.DelayedRunnable;
import app.util.ShowViewRunnable;
import app.util.ViewRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

import info.syviren.chat.master.MainActivity;
import info.syviren.chat.master.R;
import info.syviren.chat.master.puzzle.PuzzleActivity;
import info.syviren.chat.master.sentences.SentencesActivity;

public class ChatActivity extends BaseActivity {

    /**
     * Chat shown when the launching Intent carries no "chat_number" extra.
     */
    public static final int DEFAULT_CHAT_NUMBER = 0;
    /**
     * Sentinel nextId: the conversation continues in a mini-game instead of another node.
     */
    private static final int MINI_GAME_CHOICE = 99;
    /**
     * Sentinel nextId: the chat is over.
     */
    private static final int END_CHAT = -99;

    public ImageButton nextOrTryAgainButton;
    public LinearLayout chatContainer;
    public ScrollView svChats;
    public LinearLayout llAnswers;
    public TextView tvAnswer1;
    public TextView tvAnswer2;
    public TextView tvActiveNow;
    public TextView tvChallenge;
    public ChatRepository chatSession;
    public LayoutInflater inflater;
    /**
     * Node being shown; after an answer tap it is the answer node, then the next node whose reply
     * is typed.
     */
    public ChatNode currentNode;
    public TranslateAnimation slideInLeft;
    public TranslateAnimation slideOutRight;
    public TranslateAnimation slideInUp;
    public TranslateAnimation slideInDown;
    public int chatNumber;
    public int avatarResId;
    /**
     * Blocks onClickStart from running again until the END_CHAT branch of onClickNextOrTryAgain
     * sets it back to true.
     */
    public boolean canStart = true;
    /**
     * Cleared as soon as an answer is taken, so a second tap before the buttons slide away does
     * nothing.
     */
    public boolean answering;
    public TranslateAnimation slideOutDown;
    public TranslateAnimation slideOutUp;
    public LottieAnimationView animationEmoji;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        chatContainer = findViewById(R.id.llChats);
        svChats = findViewById(R.id.svChats);
        llAnswers = findViewById(R.id.llAnswers);
        answering = false;
        tvActiveNow = findViewById(R.id.tvActiveNow);
        tvAnswer1 = findViewById(R.id.tvAnswer1);
        tvAnswer2 = findViewById(R.id.tvAnswer2);
        nextOrTryAgainButton = findViewById(R.id.ibNextOrTryAgain);
        animationEmoji = findViewById(R.id.animation_emoji);

        inflater = getLayoutInflater();

        Intent intent = getIntent();
        chatNumber = intent.getIntExtra("chat_number", DEFAULT_CHAT_NUMBER);

        chatSession = new ChatRepository(chatNumber, this);

        CircleImageView ivProfileImage = findViewById(R.id.profile_image);
        // Avatars are found by resource name, so chatSession.avatarName must match a drawable
        // named avatar_<name>; getIdentifier returns 0 when none does.
        int avatarId = getResources().getIdentifier("avatar_" + chatSession.avatarName, "drawable", getPackageName());
        ivProfileImage.setImageResource(avatarId);

        avatarResId = avatarId;

        TextView tvOtherName = findViewById(R.id.tvOtherName);
        tvOtherName.setText(chatSession.otherName);

        // Every slide lasts 700 ms and uses fill-after, so the view stays where the animation
        // ends; for example, the challenge text stays 2000 px to the right after slideOutRight.
        slideInLeft = new TranslateAnimation(-2000, 0, 0, 0);
        slideInLeft.setDuration(700);
        slideInLeft.setFillAfter(true);

        slideOutRight = new TranslateAnimation(0, 2000, 0, 0);
        slideOutRight.setDuration(700);
        slideOutRight.setFillAfter(true);

        slideInUp = new TranslateAnimation(0, 0, 1000, 0);
        slideInUp.setDuration(700);
        slideInUp.setFillAfter(true);
        // This is the only animation that carries a listener tied back to the activity.
        slideInUp.setAnimationListener(new SlideAnimationListener(this));

        slideOutDown = new TranslateAnimation(0, 0,0, 1000);
        slideOutDown.setDuration(700);
        slideOutDown.setFillAfter(true);

        slideInDown = new TranslateAnimation(0, 0,1000, 0);
        slideInDown.setDuration(700);
        slideInDown.setFillAfter(true);

        slideOutUp = new TranslateAnimation(0, 0,0, 1000);
        slideOutUp.setDuration(700);
        slideOutUp.setFillAfter(true);

        // Plays the swipe sound 300 ms in, while the challenge text is still sliding in.
        new Handler().postDelayed(new SwipeSoundRunnable(this, 7), 300);

        tvChallenge = findViewById(R.id.tvChallenge);
        tvChallenge.setText(chatSession.challenge);
        tvChallenge.startAnimation(slideInLeft);
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickImage(View view) {
        ChatImageDialog imageDialog = new ChatImageDialog(avatarResId, chatSession.otherName);
        imageDialog.show(getSupportFragmentManager(), "image");
    }

    public void onClickStart(View view) {
        // Ignored while a chat is running, so repeated taps cannot restart the node walk.
        if (canStart) {
            // Here the interstitial is only preloaded, not shown; the mode string picks the
            // network, and an AppLovin ad that is already ready is not loaded again.
            InterstitialHelper interstitial = MainActivity.interstitialHelper;

            if (interstitial != null) {
                if (InterstitialHelper.mediationMode.equals("only_applovin")) {
                    MaxInterstitialAd applovinAd = interstitial.applovinAd;
                    if (applovinAd != null && !applovinAd.isReady()) {
                        interstitial.applovinAd.loadAd();
                    }
                } else if (InterstitialHelper.mediationMode.equals("only_admob")) {
                    interstitial.loadAd(this);
                } else if (InterstitialHelper.mediationMode.equals("admob_applovin")) {
                    interstitial.loadAd(this);
                } else if (InterstitialHelper.mediationMode.equals("applovin_admob")) {
                    MaxInterstitialAd applovinAd = interstitial.applovinAd;
                    if (applovinAd != null && !applovinAd.isReady()) {
                        interstitial.applovinAd.loadAd();
                    }
                } else if (InterstitialHelper.mediationMode.equals("alternate")) {
                    // In alternate mode the flag flips on every start: preferAdmob true loads
                    // AdMob now and makes the next start load AppLovin.
                    if (InterstitialHelper.preferAdmob) {
                        interstitial.loadAd(this);
                    } else {
                        MaxInterstitialAd applovinAd = interstitial.applovinAd;
                        if (applovinAd != null && !applovinAd.isReady()) {
                            interstitial.applovinAd.loadAd();
                        }
                    }
                    InterstitialHelper.preferAdmob = !InterstitialHelper.preferAdmob;
                }
            }

            canStart = false;
            SoundPlayer.playSound(R.raw.swipe_reverse, this);
            tvChallenge.clearAnimation();
            tvChallenge.startAnimation(slideOutRight);

            // Node 0 opens every chat. Type 1 is answered by the other side straight away; any
            // other type is first posted as the player's own bubble, and the walk moves to its
            // nextId before typing starts.
            currentNode = chatSession.getNode(0);
            if (currentNode.type == 1) {
                showTyping();
            } else {
                RelativeLayout mine = (RelativeLayout) inflater.inflate(R.layout.rl_dialog_me, null);
                TextView textView = mine.findViewById(R.id.tvMe);
                textView.setText(currentNode.getText());
                chatContainer.addView(mine);
                scrollToBottom();
                currentNode = chatSession.getNode(currentNode.nextId);
                showTyping();
            }
        }
    }

    public void onClickNextOrTryAgain(View view) {
        // Only the two sentinels act here; any other nextId makes the tap do nothing.
        if (currentNode.nextId == MINI_GAME_CHOICE) {
            Intent intent;
            // Even chats lead to a puzzle and odd ones to a sentences game, both numbered
            // chatNumber / 2; for example, chat 4 opens puzzle 2 and chat 5 opens sentences game
            // 2.
            if (chatNumber % 2 == 0) {
                intent = new Intent(this, PuzzleActivity.class);
            } else {
                intent = new Intent(this, SentencesActivity.class);
            }
            intent.putExtra("mini_game_number", chatNumber / 2);
            intent.putExtra("chat_number", chatNumber);
            startActivity(intent);
            // finish() takes this chat off the back stack, so leaving the game does not return
            // here.
            finish();
        } else if (currentNode.nextId == END_CHAT) {
            // Resets the screen for a retry: bubbles are cleared, the end controls slide away and
            // are handed to HideEndButtonRunnable after 300 ms, the challenge slides back in and
            // start is allowed again.
            chatContainer.removeAllViews();
            nextOrTryAgainButton.startAnimation(slideOutUp);
            animationEmoji.startAnimation(slideOutUp);
            new Handler().postDelayed(new HideEndButtonRunnable(this, 3), 300);
            tvChallenge.startAnimation(slideInLeft);
            canStart = true;
        }
    }

    public void onClickAnswer1(View view) {
        if (answering) {
            answering = false;
            RelativeLayout dialogView = (RelativeLayout) inflater.inflate(R.layout.rl_dialog_me, null);
            TextView tvMe = dialogView.findViewById(R.id.tvMe);
            // The chosen answer is the node after the question. Its text loses any bracketed part,
            // and because the regex is greedy, "Hi (a) there (b)" becomes "Hi ".
            currentNode = chatSession.getNode(currentNode.nextId);
            tvMe.setText(currentNode.getText().replaceAll("\\(.*\\)", ""));
            chatContainer.addView(dialogView);
            scrollToBottom();

            llAnswers.startAnimation(slideOutDown);
            // The answer node's own nextId decides what follows: on 99 the mini-game is shown, on
            // -99 DelayedRunnable runs after 2 s, and otherwise the next node is typed.
            if (currentNode.nextId == MINI_GAME_CHOICE) {
                showMiniGame();
            } else if (currentNode.nextId == END_CHAT) {
                new Handler().postDelayed(new DelayedRunnable(this, 3), 2000);
            } else {
                currentNode = chatSession.getNode(currentNode.nextId);
                showTyping();
            }
        }
    }

    public void onClickAnswer2(View view) {
        if (answering) {
            answering = false;
            RelativeLayout dialogView = (RelativeLayout) inflater.inflate(R.layout.rl_dialog_me, null);
            TextView tvMe = dialogView.findViewById(R.id.tvMe);
            String text = "";
            int next;
            // -1 means the node has no alternative answer
            if (currentNode.altNextId != -1) {
                // With an alternative, answer 2 jumps to that node and continues from its
                // altNextId if it has one, else from its nextId; for example, altNextId 7 loads
                // node 7, and node 7 with altNextId -1 and nextId 8 continues at 8.
                currentNode = chatSession.getNode(currentNode.altNextId);
                text = currentNode.getText().replaceAll("\\(.*\\)", "");
                chatContainer.addView(dialogView);
                scrollToBottom();

                llAnswers.startAnimation(slideOutDown);
                if (currentNode.altNextId != -1) {
                    next = currentNode.altNextId;
                } else {
                    next = currentNode.nextId;
                }
            } else {
                // Without an alternative, answer 2 behaves like answer 1 and follows nextId.
                currentNode = chatSession.getNode(currentNode.nextId);
                text = currentNode.getText().replaceAll("\\(.*\\)", "");
                chatContainer.addView(dialogView);
                scrollToBottom();

                llAnswers.startAnimation(slideOutDown);
                next = currentNode.nextId;
            }

            // The bubble was already attached with empty text, so setting the text now still
            // updates what is shown.
            tvMe.setText(text);

            // As with answer 1, a sentinel after the answer ends the chat and the answer stays
            // current.
            if (next == MINI_GAME_CHOICE) {
                showMiniGame();
            } else if (next == END_CHAT) {
                new Handler().postDelayed(new DelayedRunnable(this, 3), 2000);
            } else {
                currentNode = chatSession.getNode(next);
                showTyping();
            }
        }
    }

    /**
     * Shows the typing label and two seconds later hands off to TypingDoneRunnable; callers set
     * currentNode to the incoming node before calling.
     */
    public final void showTyping() {
        tvActiveNow.setText(R.string.typing);
        new Handler().postDelayed(new TypingDoneRunnable(this, 2), 2000);
    }

    /**
     * Posting on the ScrollView with a 200 ms delay runs ViewRunnable after the click handler
     * returns, once the bubble just added can be laid out.
     */
    public final void scrollToBottom() {
        svChats.postDelayed(new ViewRunnable(this, 5), 200);
    }

    /**
     * Both runnables fire 2 s later, the same delay as typing, with rlContainer handed to
     * ShowViewRunnable.
     */
    public final void showMiniGame() {
        new Handler().postDelayed(new ChatWonRunnable(this, 2), 2000);
        RelativeLayout layout = findViewById(R.id.rlContainer);
        new Handler().postDelayed(new ShowViewRunnable(layout, 7), 2000);
    }
}
