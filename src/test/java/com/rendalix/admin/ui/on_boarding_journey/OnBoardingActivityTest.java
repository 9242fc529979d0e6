/*
 * Tests onboarding for employee 111. holdAuthorities first copies that employee's authorities from
 * the server's store into the Room database, and only then is OnBoardingActivity built. Each test
 * waits for the seeded name to load before acting, because the profile arrives asynchronously. The
 * tests follow the personal-information step into FOUpdateActivity and hand its result back by
 * hand. They also call FOOnBoardingFragment.bindEmployee(null), open the terms step after the
 * profile request fails, and check the update form's refusals. Outcomes are read from the server's
 * store, from the intents the screens start and from the personal-information progress bar.
 */
package com.rendalix.admin.ui.on_boarding_journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.Authorities;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.on_boarding_journey.fo_registration.FOUpdateActivity;
import com.rendalix.admin.ui.on_boarding_journey.fragments.FOOnBoardingFragment;
import com.rendalix.admin.ui.terms_and_conditions.TermsAndConditionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    /** The signed-in employee's authorities kept in Room, as the start-up sync keeps them. */
    public static void holdAuthorities(StandInServer server, long employeeId) {
        // The employee record must hold an authorities array of strings. Each string becomes one
        // Authorities row marked active, inserted through the app's own DAO.
        for (JsonElement value : server.store().get("employees", employeeId).getAsJsonArray("authorities")) {
            Authorities authority = new Authorities();
            authority.setAuthority(value.getAsString());
            authority.setActive(true);
            BaseApplication.getInstance().getDatabase().getAuthoritiesDao().insertData(authority);
        }
    }

    /**
     * FO 111 opens onboarding, fills his personal information (father's name, district,
     * qualification) and comes back to it: the server keeps the details and the personal
     * information step counts them.
     */
    @Test
    public void anFoFillsAndUpdatesHisOnboarding() throws Exception {
        StandInServer server = Await.signedIn(111);
        holdAuthorities(server, 111);
        // visible() attaches the window so that the layouts' clicks and spinners behave as they do
        // on screen.
        Activity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class,
                OnBoardingActivity.createIntent(ApplicationProvider.getApplicationContext(), true)).setup().visible().get();
        TextView name = onBoarding.findViewById(R.id.tv_name);
        // The name appears only after the profile has loaded, so later reads see the loaded state.
        Await.until(() -> "Karan Singh".contentEquals(name.getText()));
        ProgressBar personal = onBoarding.findViewById(R.id.personal_info_layout).findViewById(R.id.circle_progress_bar);
        // The progress is read after loading, so the final check compares against the loaded value
        // and not the empty one.
        int before = personal.getProgress();

        onBoarding.findViewById(R.id.personal_info_layout).performClick();
        // The personal-information tap must record a start of the update form; its intent is
        // reused when the result is handed back.
        Intent update = shadowOf(onBoarding).getNextStartedActivity();
        assertNotNull(update);
        Activity form = Robolectric.buildActivity(FOUpdateActivity.class, update).setup().visible().get();
        Spinner district = form.findViewById(R.id.district_spinner);
        // Waits for the district list to hold more than one entry before choosing one.
        Await.until(() -> district.getAdapter() != null && district.getAdapter().getCount() > 1);
        // Selects the entry at position 2 without animation.
        district.setSelection(2, false);
        ((EditText) form.findViewById(R.id.edt_father_name)).setText("Baldev Singh");
        ((EditText) form.findViewById(R.id.edt_qualification)).setText("B.Sc. Agriculture");
        // Runs pending main-thread work, such as spinner and text listeners, so that the form's
        // state is settled before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_submit).performClick();
        // The form finishes once the save has succeeded, so waiting on isFinishing waits for the
        // server reply.
        Await.until(form::isFinishing);

        JsonObject stored = server.store().get("employees", 111);
        assertEquals("Baldev Singh", Store.str(stored, "fatherName"));
        assertEquals("B.Sc. Agriculture", Store.str(stored, "qualification"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Robolectric does not deliver results between activities it built separately, so the
        // form's code and data are handed to onboarding by hand.
        shadowOf(onBoarding).receiveResult(update, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The personal-information progress must rise by exactly 2 over the value read before the
        // edits.
        Await.until(() -> personal.getProgress() == before + 2);
    }

    /** Binding no employee, as bindEmployee allows, leaves the shown name and steps as they were. */
    @Test
    public void bindingNoEmployeeLeavesTheScreenAsItWas() throws Exception {
        StandInServer server = Await.signedIn(111);
        holdAuthorities(server, 111);
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class,
                OnBoardingActivity.createIntent(ApplicationProvider.getApplicationContext(), true)).setup().visible().get();
        TextView name = onBoarding.findViewById(R.id.tv_name);
        Await.until(() -> "Karan Singh".contentEquals(name.getText()));
        ProgressBar personal = onBoarding.findViewById(R.id.personal_info_layout).findViewById(R.id.circle_progress_bar);
        int before = personal.getProgress();

        ((FOOnBoardingFragment) onBoarding.getSupportFragmentManager().findFragmentById(R.id.frame_layout)).bindEmployee(null);
        assertEquals("Karan Singh", name.getText().toString());
        assertEquals(before, personal.getProgress());
    }

    /** The FO's profile cannot be had (the server no longer holds it): the terms step still opens, as not yet accepted. */
    @Test
    public void theTermsOpenWhenTheProfileCannotBeHad() throws Exception {
        StandInServer server = Await.signedIn(111);
        holdAuthorities(server, 111);
        // Removing the record makes the profile request for 111 fail.
        server.store().remove("employees", 111);
        Activity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class,
                OnBoardingActivity.createIntent(ApplicationProvider.getApplicationContext(), true)).setup().visible().get();
        // Waits until the profile request has actually been made, as recorded in the server log.
        Await.until(() -> server.logLines().stream().anyMatch(l -> l.contains("field-officers/111")));
        // Lets the failed reply be handled on the main thread before the terms tap.
        Await.settle(); // the refusal reaches the screen

        onBoarding.findViewById(R.id.terms_and_conditions_layout).performClick();
        Intent terms = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(TermsAndConditionsActivity.class.getName(), terms.getComponent().getClassName());
        // The default passed here is true, so reading false proves the extra was set to false and
        // not left out.
        assertFalse(terms.getBooleanExtra("termsAndCondtionsAreAccepted", true));
    }

    /** The update form refuses an empty full name, then no district chosen, and sends nothing. */
    @Test
    public void theUpdateFormRefusesMissingRequiredFields() throws Exception {
        StandInServer server = Await.signedIn(111);
        // Fetches the profile synchronously with execute(), so the form starts from a profile that
        // is already loaded.
        WeEmployee fo = SessionRepository.getInstance().getFODetails(111L).execute().body();
        Activity form = Robolectric.buildActivity(FOUpdateActivity.class,
                FOUpdateActivity.newIntent(ApplicationProvider.getApplicationContext(), fo, null)).setup().visible().get();
        EditText fullName = form.findViewById(R.id.edt_full_name);
        // A single space must count as an empty full name.
        fullName.setText(" ");
        ((EditText) form.findViewById(R.id.edt_father_name)).setText("Baldev Singh");
        form.findViewById(R.id.btn_submit).performClick();
        // The full-name error is set during the click itself, so no wait is needed.
        assertEquals(form.getString(R.string.please_enter_full_name), String.valueOf(fullName.getError()));

        // the FO's own district comes preselected; going back to the list's prompt leaves none
        Spinner district = form.findViewById(R.id.district_spinner);
        // The district arrives preselected at a position above 0 once the list has loaded.
        Await.until(() -> district.getAdapter() != null && district.getSelectedItemPosition() > 0);
        // Position 0 is the list's prompt, so choosing it leaves no district.
        district.setSelection(0, false);
        fullName.setText("Karan Singh");
        form.findViewById(R.id.btn_submit).performClick();
        String noDistrict = form.getString(R.string.error_select_district);
        Await.until(() -> {
            TextView snackbar = form.findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && noDistrict.contentEquals(snackbar.getText());
        });
        // Neither refusal sent an update, so fatherName is still unset in the record.
        assertNull(Store.str(server.store().get("employees", 111), "fatherName"));
    }
}
