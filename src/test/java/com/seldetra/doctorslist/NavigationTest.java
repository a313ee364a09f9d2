/*
 * Drives the screens that lead from the main screen to the add form and the list in Robolectric.
 * Each test builds an activity through open, clicks a list row or a button, then uses started to
 * pull the intent the activity asked for and check its target class. The title and titleid extras
 * are read off the returned intent. goOffline clears the active network before open, so the
 * category menu and hub can be checked in their offline layout, where rows ll1 and ll2 are gone
 * and the notice lid shows.
 */
package com.seldetra.doctorslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens that lead from the main screen to the add form and the list. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * setup takes the activity through create, start and resume to a visible state. The title
     * extra is put only when a title is given, so the main screen and hub open with no extra at
     * all.
     */
    static <T extends Activity> T open(Class<T> screen, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (title != null) {
            intent.putExtra("title", title);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads and removes the next recorded start from the activity's shadow, so each call sees a
     * different one. If nothing was started, next is null and the call throws rather than failing
     * the assert.
     */
    static Intent started(Activity activity, Class<? extends Activity> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * A null active network is the no-connection case the screens are checked against. Tests call
     * this before open, so the screen already sees it while it is being created.
     */
    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /**
     * Clicks a row the way the list's own click handler is reached. The row view comes from the
     * adapter, and the position doubles as the id. Positions count from 0, so 1 is the second row.
     */
    static void tapCategory(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void mainScreenOpensCategoryMenuAndHub() {
        Main7Activity main = open(Main7Activity.class, null);
        // Row 1 of the main list must open the category menu with Hospital as its title.
        tapCategory(main, 1);
        assertEquals("Hospital", started(main, MadandHoActivity.class).getStringExtra("title"));

        main.findViewById(R.id.hub).performClick();
        started(main, Main6Activity.class);
    }

    @Test
    public void categoryMenuOpensAddAndViewWithItsTitle() {
        MadandHoActivity menu = open(MadandHoActivity.class, "Dentist");
        assertEquals("Dentist", ((TextView) menu.findViewById(R.id.ntitlenn)).getText().toString());
        Button add = menu.findViewById(R.id.bamaho);
        Button view = menu.findViewById(R.id.bvmaho);
        assertEquals("ADD Dentist", add.getText().toString());
        assertEquals("View Dentist", view.getText().toString());
        // While online, the offline notice lid stays hidden and the buttons are shown.
        assertEquals(View.GONE, menu.findViewById(R.id.lid).getVisibility());

        // Both buttons pass the menu's own title on, so the form and the list open for the same
        // category.
        add.performClick();
        assertEquals("Dentist", started(menu, Main5Activity.class).getStringExtra("title"));
        view.performClick();
        assertEquals("Dentist", started(menu, Main2Activity.class).getStringExtra("title"));
    }

    @Test
    public void categoryMenuOfflineShowsNoticeInsteadOfRows() {
        goOffline();
        MadandHoActivity menu = open(MadandHoActivity.class, "Dentist");
        assertEquals(View.GONE, menu.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.ll2).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.lid).getVisibility());
    }

    @Test
    public void hubOpensViewAddAndContactScreensAndHomeReloadsIt() {
        Main6Activity hub = open(Main6Activity.class, null);
        assertEquals(View.GONE, hub.findViewById(R.id.lid).getVisibility());
        hub.findViewById(R.id.bv).performClick();
        started(hub, MainActivity.class);
        hub.findViewById(R.id.ba).performClick();
        started(hub, Main4Activity.class);
        hub.findViewById(R.id.con).performClick();
        started(hub, Main3Activity.class);
        // Home starts a new hub and finishes this one rather than leaving it in place.
        hub.findViewById(R.id.ho).performClick();
        started(hub, Main6Activity.class);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void hubOfflineShowsNoticeInsteadOfRows() {
        goOffline();
        Main6Activity hub = open(Main6Activity.class, null);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.lid).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.ll2).getVisibility());
    }

    @Test
    public void viewAndAddListsOpenListAndFormOfTheCategory() {
        MainActivity view = open(MainActivity.class, null);
        tapCategory(view, 2);
        Intent list = started(view, Main2Activity.class);
        assertEquals("General Physician", list.getStringExtra("title"));
        // The list screen gets no titleid extra. Only the add path below sends one, here 5 for the
        // row at position 4.
        assertNull(list.getExtras().get("titleid"));

        Main4Activity add = open(Main4Activity.class, null);
        tapCategory(add, 4);
        Intent form = started(add, Main5Activity.class);
        assertEquals("Dentist", form.getStringExtra("title"));
        assertEquals(5, form.getIntExtra("titleid", 0));
    }

    @Test
    public void contactScreenShowsTitleSendsMailAndSharesStoreLink() {
        Main3Activity contact = open(Main3Activity.class, "Contact us");
        assertEquals("Contact us", ((TextView) contact.findViewById(R.id.ntitlenn)).getText().toString());

        contact.findViewById(R.id.mail).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(contact).getNextStartedActivity().getAction());

        // Mail goes out as a bare send intent. Share is wrapped in a chooser, whose EXTRA_INTENT
        // holds the send with the store link as its text.
        contact.findViewById(R.id.sh).performClick();
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.doctorslist",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
