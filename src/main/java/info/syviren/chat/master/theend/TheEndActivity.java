/*
 * A closing screen that reveals its container through a ViewRunnable two seconds after creation
 * and plays the right-answer sound. Its buttons open a star rating dialog, close the screen, ask
 * before deleting achievements, or share the app through MainActivity.
 */
package info.syviren.chat.master.theend;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import app.ui.BaseActivity;
import app.ui.DialogDismissListener;
import app.ui.DialogOkListener;
import app.ui.SoundPlayer;
import app.util.ViewRunnable;
import info.syviren.chat.master.MainActivity;
import info.syviren.chat.master.R;
import app.starsrating.StarsRatingDialog;

public class TheEndActivity extends BaseActivity {

    public static final int DEFAULT_MINI_GAME = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_end);

        RelativeLayout layoutContainer = findViewById(R.id.rlContainer);

        // Show layout after a delay
        int delay = 2000; // 2 seconds
        // The view runnable runs on this thread's looper after 2000 ms.
        new Handler().postDelayed(new ViewRunnable(
                layoutContainer, 7), delay);

        // Congratulate sound
        SoundPlayer.playRightAnswer(this);
    }

    public void onClickRateApp(View view) {
        StarsRatingDialog dialog = new StarsRatingDialog(this);
        // Ratings below five ask for feedback by mail; five opens the store.
        dialog.ratingThreshold = 5;
        dialog.show(getSupportFragmentManager(),"rating_stars_dialog");
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickDeleteAchivements(View view) {
        // Cancelable, so back or a tap outside closes the dialog just like no. Only yes reaches
        // DialogOkListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(R.string.app_name).setMessage(R.string.dialog_lock_message);
        builder.setPositiveButton(R.string.yes, new DialogOkListener(this));
        builder.setNegativeButton(R.string.no, new DialogDismissListener());
        builder.create().show();
    }

    public void onClickShareApp(View view) {
        MainActivity.shareApp(this);
    }
}
