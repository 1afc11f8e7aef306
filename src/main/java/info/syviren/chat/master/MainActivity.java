/*
 * Runs the main screen: a toolbar with a start drawer, a list of chat rows split into unlocked and
 * locked entries, a native banner ad and, on some launches, a dialog asking the user to turn
 * notifications on. onCreate wires the drawer toggle by hand, cancels pending notifications and
 * runs one-time first-launch work. It then loads the chats and builds the native ad request.
 * onStart rebuilds the whole list each time the activity becomes visible, using the
 * Preferences.unlockedChats value it reads then. Drawer picks open SettingsActivity or the share
 * chooser.
 */
package info.syviren.chat.master;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.client.AdClient;
import com.google.android.gms.ads.internal.client.AdClientHolder;
import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.AdLoaderBuilder;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderCall;
import com.google.android.gms.ads.internal.client.NativeAdLoader;
import com.google.android.gms.ads.internal.client.NativeAdLoaderTarget;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import info.syviren.chat.master.appopenads.MyApplication;

import java.util.ArrayList;

import app.ads.AdSdkManager;
import app.ads.interstitial.InterstitialHelper;
import app.banner.NativeBanner;
import app.banner.NativeBannerAdListener;
import app.banner.NativeBannerLoadListener;
import app.chat.ChatInfo;
import app.chat.ChatRepository;
import app.notifications.NotificationCancelListener;
import app.notifications.NotificationOkListener;
import app.notifications.NotificationScheduler;
import app.ui.ChatOpenClickListener;
import app.ui.LockSoundClickListener;
import app.ui.MainActivityHolder;
import app.ui.Preferences;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds one inflated item_chat row per chat; onStart empties and refills it.
     */
    public LinearLayout challengeContainer;
    public LinearLayout adContainer;
    /**
     * Filled once in onCreate from ChatRepository.getChats; onStart reads unlocked rows from it by
     * index.
     */
    public ArrayList<ChatInfo> challenges;
    public static InterstitialHelper interstitialHelper;
    /**
     * Static copy of challenges.size() taken in onCreate, so it holds the count from the most
     * recently created instance.
     */
    public static int challengeCount;
    /**
     * Opens the system chooser with a plain-text message: the checkOutApp text, then on a new line
     * a store-page address built from this package name, with the app name as the subject.
     */
    public static void shareApp(Context context) {
        // Ads are switched off in AdSdkManager before the chooser starts; this method does not
        // switch them back on.
        AdSdkManager.adsEnabled = false;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.checkOutApp)
                + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.sendFrom)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs before setContentView so the AppCompat delegate exists when the
        // layout and toolbar are set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        challengeContainer = findViewById(R.id.llChallenges);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the support action bar before the toggle is built from it.
        getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Added as a drawer listener so the toggle follows later open and close events; the lines
        // below set its starting state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar);

        drawer.addDrawerListener(drawerToggle);

        // Sync the toggle indicator with the current drawer state.
        View startDrawer = drawerToggle.drawerLayout.findDrawerWithGravity(Gravity.START);
        // A missing start drawer counts as closed, so the toggle is set to 0.
        if (startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) {
            drawerToggle.setPosition(1.0F);
        } else {
            drawerToggle.setPosition(0.0F);
        }
        DrawerArrowDrawable arrowDrawable = drawerToggle.slider;
        View drawerView = drawerToggle.drawerLayout.findDrawerWithGravity(Gravity.START);
        // The up button's content description is the close text when the start drawer is open and
        // the open text otherwise.
        int description = (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false)
                ? drawerToggle.closeDrawerContentDescRes : drawerToggle.openDrawerContentDescRes;
        // warnedForDisplayHomeAsUp is set after logging, so this warning is written at most once
        // per toggle.
        if (!drawerToggle.warnedForDisplayHomeAsUp && !drawerToggle.activityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedForDisplayHomeAsUp = true;
        }
        // Installs the toggle's arrow drawable as the action bar up indicator with the chosen
        // description.
        drawerToggle.activityImpl.setActionBarUpIndicator(arrowDrawable, description);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        // Load preferences.
        Preferences.load(this);

        // On the first run, notifications are scheduled once. The false flag is then written under
        // key_first_execution, so later launches skip this block.
        if (Preferences.firstExecution) {
            NotificationScheduler.schedule(this);
            Preferences.firstExecution = false;
            // Falls back to the private "preferences" file only when Preferences.load left the
            // field null.
            if (Preferences.sharedPreferences == null) {
                Preferences.sharedPreferences = getSharedPreferences(
                        "preferences", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = Preferences.sharedPreferences.edit();
            editor.putBoolean("key_first_execution", Preferences.firstExecution);
            // apply() writes in the background; the in-memory flag is already false, so the rest
            // of this launch sees the new value.
            editor.apply();
        }

        challenges = ChatRepository.getChats(this);
        // The list is read once here; onStart reuses it and does not reload it.
        challengeCount = challenges.size();
        adContainer = findViewById(R.id.llAdContainer);
        // The same native ad unit id goes to both the NativeBanner and the AdLoader built below.
        String admobId = getString(R.string.admob_native_banner);
		NativeBanner bannerNative = new NativeBanner(admobId,findViewById(R.id.banner_container));
		// MainActivityHolder, wrapping this activity, becomes the banner's callback.
		bannerNative.callback = new MainActivityHolder(this);
		
		try {
			AdClient client = AdClientHolder.instance.client;
			MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
			// The builder returned by call is cast to AdLoaderBuilder. Any exception thrown in
			// this outer block ends in the final catch, which only logs.
			AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderCall(client, this, admobId, adapterCreator).call(this, false);
			NativeBannerLoadListener loadListener = new NativeBannerLoadListener(bannerNative, this);
			try {
				// Each builder step catches its own RemoteException and logs a warning, so one
				// failed step does not stop the load.
				loaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(loadListener));
			} catch (RemoteException e) {
				AdsLog.warn("Failed to add google native ad listener", e);
			}
			// NativeBannerAdListener reports ad events for the same bannerNative that the load
			// listener fills.
			NativeBannerAdListener adListener = new NativeBannerAdListener(bannerNative);
			try {
				loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
			} catch (RemoteException e) {
				AdsLog.warn("Failed to set AdListener.", e);
			}
			AdLoader adLoader;
			// If building throws RemoteException, a substitute loader is made so the request still
			// reaches adLoader.loadAd.
			try {
				adLoader = new AdLoader(this, loaderBuilder.build());
			} catch (RemoteException e) {
				AdsLog.error("Failed to build AdLoader.", e);
				adLoader = new AdLoader(this, new NativeAdLoader(new NativeAdLoaderTarget()));
			}
			// The request object comes from bannerNative.
			adLoader.loadAd(bannerNative.request);
		} catch (Exception e) {
			// Any other failure skips the banner for this launch; onCreate continues.
			Log.i("XXX", "Error loading the Admob native banner: Native banner");
		}
        // Launch counter with default 1: the first launch stores 2 and the second stores 3. From
        // the third launch on the value stays 3, so the dialog is considered on every launch while
        // key_show_dialog is true and notificationManager.areNotificationsEnabled() returns false.
        SharedPreferences preferencias = getSharedPreferences("notifications_dialog.xml", Context.MODE_PRIVATE);
        // key_show_dialog defaults to true, so the counter and dialog logic run until false is
        // stored.
        if (preferencias.getBoolean("key_show_dialog", true)) {
            // Only a stored value of 3 reaches the dialog branch; a value of 1 or 2 is incremented
            // and saved instead.
            if (getSharedPreferences("notifications_dialog.xml", Context.MODE_PRIVATE).getInt("key_number_executions", 1) != 3) {
                int pos = getSharedPreferences("notifications_dialog.xml", Context.MODE_PRIVATE).getInt("key_number_executions", 1);
                pos++;
                // apply stores the incremented count without blocking.
                getSharedPreferences("notifications_dialog.xml", Context.MODE_PRIVATE).edit().putInt("key_number_executions", pos).apply();
            } else {
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                // The dialog is built only when the app's notifications are off at the system
                // level.
                if (!notificationManager.areNotificationsEnabled()) {
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_notifications);
                    dialog.setTitle(R.string.app_name);
                    // Not cancelable, so back presses and outside touches do not close it. Both
                    // button listeners receive the checkbox, this activity and the dialog.
                    dialog.setCancelable(false);

                    Button buttonAcept = dialog.findViewById(R.id.btAceptar);
                    Button buttonCancel = dialog.findViewById(R.id.btCancelar);
                    CheckBox checkBox = dialog.findViewById(R.id.cbDontShowAgain);

                    buttonAcept.setOnClickListener(new NotificationOkListener(checkBox, this, dialog));
                    buttonCancel.setOnClickListener(new NotificationCancelListener(checkBox, this, dialog));
                    dialog.show();
                    // The width wraps the content and the height is fixed at 1000 px, applied after
                    // show().
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, 1000);
                }
            }
        }
        try {
            // Any exception from the app-wide ad manager's load is discarded so onCreate still
            // finishes.
            MyApplication.adSdkManager.loadAd();
        } catch (Exception ignored) {
        }
    }

    /**
     * Display the challenges list.
     */
    @Override
    public final void onStart() {
        super.onStart();

        LayoutInflater inflater = getLayoutInflater();
        ChatInfo chat;
        CircleImageView challengeImage;
        TextView challengeInfo;
        RelativeLayout layout;
        ImageView lockImage;
        // Old rows are cleared first, because onStart runs on every return to this screen and
        // would otherwise append a second set.
        challengeContainer.removeAllViews();

        // The bound is reloaded from Preferences on each pass. Rows 0 to unlockedChats minus 1
        // take their data from challenges in order.
        for (int i = 0; ; i++) {
            Preferences.load(this);
            if (i >= Preferences.unlockedChats) {
                break;
            }
            chat = challenges.get(i);
            layout = (RelativeLayout) inflater.inflate(R.layout.item_chat, null);
            challengeInfo = layout.findViewById(R.id.tvChallenge);
            challengeImage = layout.findViewById(R.id.profile_image);
            // The avatar drawable is looked up by name: "avatar_" plus chat.avatar, so an avatar
            // value of 3 resolves the drawable avatar_3.
            challengeImage.setImageResource(getResources().getIdentifier((new StringBuilder()).append("avatar_").append(chat.avatar).toString(), "drawable", this.getPackageName()));
            lockImage = layout.findViewById(R.id.ivLock);
            lockImage.setImageResource(R.drawable.unlock);
            // Labels are 1-based: index 0 shows "1 ➤ " followed by the chat title.
            challengeInfo.setText((i + 1) + " ➤ " + chat.title);
            layout.setOnClickListener(new ChatOpenClickListener(this, chat));
            challengeContainer.addView(layout);
        }

        // One shake animation is loaded once and shared by every locked row's listener.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);

        Preferences.load(this);
        // Locked rows fill the positions from unlockedChats up to the repository count and show
        // only the locked text. For example, 5 chats with 2 unlocked give rows 1–2 unlocked and
        // 3–5 locked.
        for (int i = Preferences.unlockedChats; i < ChatRepository.getChatCount(this); i++) {
            layout = (RelativeLayout) inflater.inflate(R.layout.item_chat, null);
            challengeInfo = layout.findViewById(R.id.tvChallenge);
            challengeInfo.setText((i + 1) + " ➤ " + getString(R.string.locked));
            layout.setOnClickListener(new LockSoundClickListener(this, animation));
            challengeContainer.addView(layout);
        }

        // When the container holds more rows than getChatCount reports, only the last row is
        // removed, so a surplus of one is trimmed and larger surpluses keep the rest.
        if (challengeContainer.getChildCount() > ChatRepository.getChatCount(this)) {
            challengeContainer.removeViewAt(challengeContainer.getChildCount() - 1);
        }
    }

    /**
     * A drawer item was picked: Settings or Share; the drawer then closes.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.nav_share) {
            shareApp(this);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer closes for any item, including ids that match neither branch, and returning
        // true marks the selection handled.
        drawer.close();
        return true;
    }
}
