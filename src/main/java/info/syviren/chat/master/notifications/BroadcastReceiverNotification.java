/*
 * Posts a reminder notification about one chat when its broadcast arrives, unless the app's main
 * process is in the foreground. Tapping the notification restarts the app at LoadingActivity in a
 * fresh task. The chat shown is the first one not yet unlocked, or a random one once all are
 * unlocked, drawn with its name and avatar in a custom layout. If sound effects are enabled,
 * sounds are loaded and a DelayedTask is queued a second later.
 */
package info.syviren.chat.master.notifications;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.task.DelayedTask;
import app.chat.ChatInfo;
import app.chat.ChatRepository;
import app.ui.Preferences;
import app.ui.SoundPlayer;

import info.syviren.chat.master.LoadingActivity;
import info.syviren.chat.master.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BroadcastReceiverNotification extends BroadcastReceiver {
    /**
     * A fixed request code with FLAG_UPDATE_CURRENT means every notification reuses and updates
     * the same PendingIntent.
     */
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Check if the app is in the foreground
        boolean isAppInForeground = false;
        // Any exception leaves isAppInForeground false, so the notification is still posted.
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                String packageName = context.getPackageName();
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    // Only a foreground process named exactly like the package counts; other
                    // processes of the app are ignored.
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && info.processName.equals(packageName)) {
                        isAppInForeground = true;
                        break;
                    }
                }
            }
        } catch (Exception ignore) {
        }

        // Do not send notification if app is foreground
        if (isAppInForeground) {
            return;
        }

        // Prepare the PendingIntent
        Intent notificationIntent = new Intent(Intent.makeMainActivity(new ComponentName(context, LoadingActivity.class)));
        // NEW_TASK is required to start an activity from a receiver context, and CLEAR_TASK drops
        // whatever task was left so the app starts at LoadingActivity.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent contentIntent;
        // FLAG_IMMUTABLE exists from API 23, and newer Android releases reject PendingIntents
        // without a mutability flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentIntent = PendingIntent.getActivity(context, DEFAULT_REQUEST_CODE, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(context, DEFAULT_REQUEST_CODE, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Obtain NotificationManager
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "CHANNEL_ID_MASTER";

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, context.getString(R.string.app_name), importance);
            notificationChannel.setDescription(context.getString(R.string.app_name));
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Prepare the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(context.getString(R.string.app_name));

        // Choose the chat to notify about (either the next one or a random one)
        ChatInfo chatInfo;
        Preferences.load(context);
        // unlockedChats doubles as the index of the first locked chat; with 3 of 10 unlocked,
        // chats.get(3) is the fourth chat. In the random branch getChatCount must be positive,
        // since nextInt throws on zero.
        if (Preferences.unlockedChats < ChatRepository.getChatCount(context)) {
            ArrayList<ChatInfo> chats = ChatRepository.getChats(context);
            Preferences.load(context);
            chatInfo = chats.get(Preferences.unlockedChats);
        } else {
            Random random = new Random();
            ArrayList<ChatInfo> chats = ChatRepository.getChats(context);
            chatInfo = chats.get(random.nextInt(ChatRepository.getChatCount(context)));
        }

        String personName = chatInfo.name;
        // getIdentifier returns 0 when no drawable named avatar_<avatar> exists.
        int idImage = context.getResources().getIdentifier("avatar_" + chatInfo.avatar, "drawable", context.getPackageName());
        builder.setContentText(personName);

        // Customize the notification layout
        RemoteViews customNotification = new RemoteViews(context.getPackageName(), R.layout.big_notification);
        customNotification.setTextViewText(R.id.tvNotificationText, personName);
        customNotification.setImageViewResource(R.id.ivIcon, idImage);
        builder.setCustomContentView(customNotification);

        // Set the LED light color
        builder.setLights(Color.parseColor("#005E56"), 1000, 500);

        // Set the small icon
        builder.setSmallIcon(R.drawable.ic_notification);

        // Set the accent color
        builder.setColor(Color.parseColor("#005E56"));

        // Set the notification's tap action
        builder.setContentIntent(contentIntent);

        Notification notification = builder.build();

        // Vibrate
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        Preferences.load(context);
        // The DelayedTask is queued one second later on a Handler bound to the thread running
        // onReceive.
        if (Preferences.soundEffectsEnabled) {
            SoundPlayer.loadSounds(context);
            Handler handler = new Handler();
            handler.postDelayed(new DelayedTask(2, context), 1000);
        }

        // Notify
        notificationManager.notify(0, notification);
    }
}
