package com.rendalix.admin.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.rendalix.admin.R;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.utils.LocaleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectActivityTest {

    /**
     * After a login, the drawer's "Select language": picking Hindi and Done keeps the choice, shows
     * the app's strings in Hindi and restarts the app.
     */
    @Test
    public void choosingHindiSwitchesTheAppsStrings() {
        Activity landing = FromLauncher.logIn(101);
        FromLauncher.drawer(landing, R.string.select_language);
        Activity activity = FromLauncher.next(landing);
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals(4, list.getCount());
        // English until a language is chosen.
        assertEquals(0, list.getCheckedItemPosition());

        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        shadowOf(activity).clickMenuItem(R.id.action_done);

        assertEquals("hi", LocaleUtils.getLanguage(activity));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals(true, activity.isFinishing());

        // The app started again (splash, PreLanding, the landing) is in Hindi and the screen shows the choice.
        Activity again = FromLauncher.next(FromLauncher.next(FromLauncher.open(restart)));
        assertEquals("भाषा चुनें", again.getString(R.string.select_language));
        FromLauncher.drawer(again, R.string.select_language);
        assertEquals(1, ((ListView) FromLauncher.next(again).findViewById(android.R.id.list)).getCheckedItemPosition());
    }
}
