/*
 * Follows a cold start: the loading screen's intent is awaited and must name MainActivity, which
 * is then built from that intent. It prints the hand-over and each row title, expects exactly
 * three rows on a fresh state, and expects the loading screen to be finishing.
 */
package info.syviren.chat.master;

import static org.junit.Assert.assertEquals;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's loading screen hands over to MainActivity, which lists chat 1 open and the rest locked. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void loadingScreenOpensMainActivity() throws Exception {
        TestApp.reset();
        LoadingActivity loading = Robolectric.setupActivity(LoadingActivity.class);
        // Blocks until the loading screen starts its next activity, then returns that intent.
        Intent next = TestApp.waitForStart(loading);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        LinearLayout rows = main.findViewById(R.id.llChallenges);
        // The printed lines only show the flow; the assertions below decide the result.
        System.out.println(loading.getLocalClassName() + " -> " + main.getLocalClassName() + (loading.isFinishing() ? " (loading screen finished)" : ""));
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("  " + ((TextView) rows.getChildAt(i).findViewById(R.id.tvChallenge)).getText());
        }
        // With fresh preferences the list has three rows.
        assertEquals(3, rows.getChildCount());
        assertEquals(true, loading.isFinishing());
    }
}
