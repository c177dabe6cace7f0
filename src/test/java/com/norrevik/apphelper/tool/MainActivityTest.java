/*
 * Runs MainActivity on Robolectric's paused main looper, so the tests both click and wait through
 * the looper. Each click runs the page change it posts before the test checks anything. Each wait
 * moves the looper clock forward, so the timed pages' delayed steps run at once instead of in real
 * time. The installed-apps check adds fake packages before opening the page, so the list can pick
 * them up.
 */
package com.norrevik.apphelper.tool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Steps through the pages with MainActivity's own controls, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start, resume and visible, so the first page
        // is already shown when each test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // commit() in showPage is asynchronous, so the looper must run before page() can see the
        // new fragment.
        shadowOf(getMainLooper()).idle();
    }

    private void wait(int seconds) {
        // idleFor moves the looper clock forward and runs any task that falls due in that span.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.pages);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Checks that the page stays put with both controls hidden until the given time, then moves
     * on. For example, with 3 seconds it waits 2 and the page must not have changed, then waits 1
     * more and expects next to be visible and the following page to be shown.
     */
    private void assertHiddenThenMovesOn(Class<?> step, int seconds, Class<?> following) {
        assertTrue(step.isInstance(page()));
        assertEquals(View.INVISIBLE, visibility(R.id.next));
        assertEquals(View.INVISIBLE, visibility(R.id.previous));
        wait(seconds - 1);
        assertTrue(step.isInstance(page()));
        wait(1);
        assertEquals(View.VISIBLE, visibility(R.id.next));
        assertTrue(following.isInstance(page()));
    }

    /**
     * A null label leaves the package with no label, so its row should fall back to the package
     * name.
     */
    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void nextAndPreviousMoveOnePageAndStopAtTheEndsFinishCloses() {
        // On page 0 the page > 0 check fails, so the click changes nothing.
        click(R.id.previous);
        assertTrue(page() instanceof Main_Fragment);
        click(R.id.next);
        assertTrue(page() instanceof Fragment1);
        click(R.id.previous);
        assertTrue(page() instanceof Main_Fragment);
        // Four of these clicks reach index 4. The fifth is ignored because page < pages.length - 1
        // fails, which shows that next stops at the end.
        for (int i = 0; i < 5; i++) {
            click(R.id.next);
        }
        assertTrue(page() instanceof Fragment4);
        click(R.id.finish);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void welcomePageShowsBothTexts() {
        assertEquals(View.VISIBLE, visibility(R.id.welcome1));
        assertEquals(View.VISIBLE, visibility(R.id.welcome2));
    }

    @Test
    public void firstTimedStepHidesControlsThenMovesOnAfterThreeSeconds() {
        click(R.id.next);
        assertHiddenThenMovesOn(Fragment1.class, 3, Fragment2.class);
        assertEquals(View.VISIBLE, visibility(R.id.previous));
    }

    @Test
    public void firstTimedStepClicksNothingOnceTheScreenIsClosed() {
        // No assertion: the test passes only if the delayed step, once it fires after destroy,
        // throws nothing.
        click(R.id.next);
        controller.pause().stop().destroy();
        wait(3);
    }

    @Test
    public void installedAppsPageListsLabelOrPackageName() {
        install("com.example.labelled", "Labelled App");
        install("com.example.bare", null);

        click(R.id.next);
        // Waits out Fragment1's three seconds so that Fragment2, which holds the list, is shown.
        wait(3);
        ListView list = activity.findViewById(R.id.list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row, whose text is then read.
            names.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        assertTrue(names.toString(), names.contains("Labelled App"));
        assertTrue(names.toString(), names.contains("com.example.bare"));
    }

    @Test
    public void secondTimedStepMovesOnAfterFiveSeconds() {
        click(R.id.next);
        wait(3);
        click(R.id.next);
        assertHiddenThenMovesOn(Fragment3.class, 5, Fragment4.class);
    }

    @Test
    public void secondTimedStepClicksNothingOnceTheScreenIsClosed() {
        click(R.id.next);
        wait(3);
        click(R.id.next);
        // Destroys the screen during Fragment3's five seconds, before its delayed step fires.
        controller.pause().stop().destroy();
        wait(5);
    }

    @Test
    public void finalStepSwapsProgressForDoneTextAfterThreeSeconds() {
        click(R.id.next);
        wait(3);
        click(R.id.next);
        wait(5);
        // Fragment4 has taken over from Fragment3, and previous stays hidden both now and after
        // its own three-second step.
        assertEquals(View.INVISIBLE, visibility(R.id.previous));
        assertEquals(View.VISIBLE, visibility(R.id.progressBar));
        assertEquals(View.VISIBLE, visibility(R.id.frg4_txt1));
        assertEquals(View.INVISIBLE, visibility(R.id.frg4_txt2));
        wait(3);
        assertEquals(View.INVISIBLE, visibility(R.id.progressBar));
        assertEquals(View.INVISIBLE, visibility(R.id.frg4_txt1));
        assertEquals(View.VISIBLE, visibility(R.id.frg4_txt2));
        assertEquals(View.INVISIBLE, visibility(R.id.previous));
    }
}
