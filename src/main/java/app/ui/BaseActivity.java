package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.chat.ChatRepository;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.AppCompatActivity;

import info.syviren.chat.master.R;
import info.syviren.chat.master.theend.TheEndActivity;

/**
 * Base of the app's screens: its own layout with a container the screens may fill.
 */
public class BaseActivity extends AppCompatActivity {
    public FrameLayout contentContainer;
    public LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        contentContainer = findViewById(R.id.contentContainer);
        inflater = getLayoutInflater();
    }

    /**
     * Called when a mini game is solved. Solving the newest unlocked chat unlocks the next one.
     * After the last chat the end screen opens instead and false is returned; otherwise true,
     * and the caller shows its next button.
     */
    public final boolean unlockNextChat(int chatNumber, LottieAnimationView lockAnimation) {
        Preferences.load(this);
        int chatCount = ChatRepository.getChatCount(this);
        if (chatNumber == Preferences.savedChatNumber && Preferences.unlockedChats < chatCount) {
            Preferences.setUnlockedChats(Preferences.unlockedChats + 1, this);
            SoundPlayer.playSound(R.raw.unlock_sound, this);
            lockAnimation.playAnimation();
        }
        if (chatNumber >= chatCount - 1) {
            startActivity(new Intent(this, TheEndActivity.class));
            finish();
            return false;
        }
        return true;
    }
}
