/*
 * A dialog fragment that builds its whole view in code: a vertical column, centred horizontally,
 * holding a square avatar image with the name below it.
 */
package app.chat;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Shows the other person's avatar big, with the name below it.
 */
public final class ChatImageDialog extends DialogFragment {
    public final int avatarResId;
    public final String name;

    public ChatImageDialog(int avatarResId, String name) {
        this.avatarResId = avatarResId;
        this.name = name;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Sizes are given in dp and turned into pixels by the screen density: at density 2.0 the
        // image is 560 px square and the padding 32 px, and the int cast truncates any fraction.
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (280 * density);
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);

        ImageView image = new ImageView(context);
        // CENTER_CROP fills the square and cuts off whatever sticks out, so avatars of any aspect
        // ratio show at the same size without distortion.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(avatarResId);
        layout.addView(image, new LinearLayout.LayoutParams(size, size));

        TextView text = new TextView(context);
        text.setText(name);
        // The size is in sp, so it follows the user's font-size setting.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        text.setGravity(Gravity.CENTER);
        // Only top padding is set, to separate the name from the image above it.
        text.setPadding(0, padding, 0, 0);
        layout.addView(text);
        return layout;
    }
}
