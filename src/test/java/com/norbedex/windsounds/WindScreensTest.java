/*
 * Runs one test per row of the screens table, each pairing a screen activity with the drawable and
 * raw resource ids it should use. The test finds the screen among this app's launcher activities
 * and builds it through Robolectric. It then checks the first content view's background, clicks
 * that view, and counts the recorded playbacks in the activity's sound pool. Finally it drives the
 * screen to destroy and reads the pool's state field.
 */
package com.norbedex.windsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

// Each screen, started from its launcher entry, shows its own picture, plays its own sound on every tap
// and releases its sound pool when destroyed.
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WindScreensTest {

    /**
     * The name pattern labels each run with the row's first value, the screen class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
            {Hurricane.class, R.drawable.hurricane, R.raw.hurricane},
            {Wind_Howl.class, R.drawable.howl, R.raw.windhowl},
            {Wind_Strong.class, R.drawable.strong, R.raw.windstrong},
            {Wind_Through_Trees.class, R.drawable.trees, R.raw.windtrees},
            {Windy_Forrest.class, R.drawable.forrest, R.raw.windyforestambience},
        });
    }

    /**
     * The constructor takes one row's values, so its argument order must match the table's column
     * order.
     */
    private final Class<? extends Activity> screen;
    private final int picture;
    private final int sound;

    public WindScreensTest(Class<? extends Activity> screen, int picture, int sound) {
        this.screen = screen;
        this.picture = picture;
        this.sound = sound;
    }

    @Test
    public void launcherEntryShowsPictureAndPlaysSoundOnEveryTap() throws Exception {
        String name = screen.getName();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Stays null unless a launcher activity's class name equals the screen's full name; the
        // query is limited to this app's package.
        Intent start = null;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            if (info.activityInfo.name.equals(name)) {
                // Copying the launcher intent keeps its MAIN action and LAUNCHER category.
                start = new Intent(launcher).setClassName(info.activityInfo.packageName, name);
            }
        }
        assertNotNull("no launcher entry for " + name, start);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, start).setup();
        Activity activity = controller.get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The picture is expected to be the first child of the content view.
        View picture = content.getChildAt(0);
        assertEquals(this.picture, shadowOf(picture.getBackground()).getCreatedFromResId());

        picture.performClick();
        picture.performClick();
        // getDeclaredField searches only the screen class itself, and no setAccessible call is
        // made, so the field must be readable from this package.
        SoundPool sounds = (SoundPool) screen.getDeclaredField("sp").get(activity);
        // Two clicks should record exactly two playbacks of the screen's sound id.
        assertEquals(2, shadowOf(sounds).getResourcePlaybacks(sound).size());

        // Leaving the screen releases its sound pool.
        controller.pause().stop().destroy();
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(sounds, "mState"));
    }
}
