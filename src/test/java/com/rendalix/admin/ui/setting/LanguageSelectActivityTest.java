package com.rendalix.admin.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.utils.LocaleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageSelectActivityTest {

    private LanguageSelectActivity open() {
        Intent intent = LanguageSelectActivity.createIntent(ApplicationProvider.getApplicationContext(), "NavigationListItemAdapt");
        ActivityController<LanguageSelectActivity> controller = Robolectric.buildActivity(LanguageSelectActivity.class, intent);
        return controller.setup().get();
    }

    /** Picking Hindi and Done keeps the choice, shows the app's strings in Hindi and restarts the app. */
    @Test
    public void choosingHindiSwitchesTheAppsStrings() {
        LanguageSelectActivity activity = open();
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals(4, list.getCount());
        // English until a language is chosen.
        assertEquals(0, list.getCheckedItemPosition());

        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        shadowOf(activity).clickMenuItem(R.id.action_done);

        assertEquals("hi", LocaleUtils.getLanguage(activity));
        assertEquals("भाषा चुनें", LocaleUtils.applyLocale(ApplicationProvider.getApplicationContext()).getString(R.string.select_language));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals(true, activity.isFinishing());

        // The screen opened again shows the stored choice.
        assertEquals(1, ((ListView) open().findViewById(android.R.id.list)).getCheckedItemPosition());
    }
}
