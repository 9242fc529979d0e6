/*
 * Tests of the trip summary flow. tripsOf signs in, grants location, opens the summary for one
 * employee and picks a two-day range in the calendar dialog, then waits until a single finished
 * trip row shows. choose and pick tap a row and click an entry in the popup menu found through the
 * application's shadow: entry 0 leads to the trip's activity list and entry 1 to its map. The map
 * screen receives a GoogleMap built on a reflective proxy from recording, which collects every
 * polyline drawn so the route's points can be checked. One test withholds location until the map
 * screen asks for it, then answers that request by hand.
 */
package com.rendalix.admin.ui.trip_summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.PolylineOptions;
import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.trip_activity.TripMapActivity;
import com.rendalix.admin.ui.trip_activity.list.TripListActivity;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TripSummaryActivityTest {

    /**
     * FO 111's trip of the 15th is listed for 14-15 December and opens its activities (the farmer
     * meeting and the FO meeting held on it) and its route, whose four recorded points the map is
     * given to draw.
     */
    @Test
    public void aTripOfTheChosenDatesOpensItsActivitiesAndRoute() throws Exception {
        // Employee 111's range holds one trip, and its row shows the distance followed by the km
        // label.
        TripSummaryActivity summary = tripsOf(111);
        RecyclerView trips = summary.findViewById(R.id.rv_trip_activity);
        assertEquals("12.5 " + summary.getString(R.string.label_km),
                ((TextView) trips.getChildAt(0).findViewById(R.id.tv_trip_distance)).getText().toString());

        // Entry 0 is the activity list; the shadow only records the intent, so a real
        // TripListActivity is built from it.
        Intent listIntent = choose(summary, trips.getChildAt(0), 0);
        assertEquals(TripListActivity.class.getName(), listIntent.getComponent().getClassName());
        TripListActivity list = Robolectric.buildActivity(TripListActivity.class, listIntent).setup().visible().get();
        RecyclerView activities = list.findViewById(R.id.rv_trip_activity);
        // The activities load asynchronously, so the test waits for two rows; layOut then gives
        // the rows a size so that getChildAt returns bound views.
        Await.until(() -> activities.getAdapter().getItemCount() == 2);
        layOut(activities);
        // Row 0 is the farmer meeting and row 1 the FO meeting, in that order, as the type label
        // checked on row 1 confirms.
        assertEquals("9876511001", ((TextView) activities.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(list.getString(R.string.label_fo_meeting), ((TextView) activities.getChildAt(1).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("12", ((TextView) activities.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        Intent mapIntent = choose(summary, trips.getChildAt(0), 1);
        TripMapActivity map = Robolectric.buildActivity(TripMapActivity.class, mapIntent).setup().get();
        List<PolylineOptions> drawn = new ArrayList<>();
        // the map Play services would hand over once ready; it keeps what the screen draws
        map.onMapReady(new GoogleMap((IGoogleMapDelegate) recording(IGoogleMapDelegate.class, drawn)));
        // The route is drawn only after its data arrives, so the test waits for the first polyline
        // instead of using a fixed delay.
        Await.until(() -> !drawn.isEmpty());
        // All four recorded points go into one polyline; the first point's latitude and the last
        // point's longitude are compared within 1e-9.
        assertEquals(4, drawn.get(0).getPoints().size());
        assertEquals(18.5204, drawn.get(0).getPoints().get(0).latitude, 1e-9);
        assertEquals(73.8867, drawn.get(0).getPoints().get(3).longitude, 1e-9);
    }

    /** A trip without activities offers no activity list, and its map tells that nothing was recorded. */
    @Test
    public void aTripWithoutActivitiesOffersNoListAndItsMapTellsOfNoData() throws Exception {
        TripSummaryActivity summary = tripsOf(112);
        View trip = ((RecyclerView) summary.findViewById(R.id.rv_trip_activity)).getChildAt(0);
        // Tapping the row and picking entry 0 for a trip without activities starts nothing; the
        // error_trip_activity_count toast is shown instead.
        trip.performClick();
        pick(0);
        assertNull(shadowOf(summary).getNextStartedActivity());
        assertEquals(summary.getString(R.string.error_trip_activity_count), ShadowToast.getTextOfLatestToast());

        // The map entry still opens for such a trip.
        TripMapActivity map = Robolectric.buildActivity(TripMapActivity.class, choose(summary, trip, 1)).setup().get();
        List<PolylineOptions> drawn = new ArrayList<>();
        map.onMapReady(new GoogleMap((IGoogleMapDelegate) recording(IGoogleMapDelegate.class, drawn)));
        // The snackbar's text view does not exist until a snackbar is shown, so the check treats
        // null as not yet.
        Await.until(() -> {
            TextView snackbar = map.findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && map.getString(R.string.error_trip_no_data).contentEquals(snackbar.getText());
        });
        // With no data, no polyline is added.
        assertTrue(drawn.isEmpty());
    }

    /**
     * Location is first asked for on the map screen and allowed there (fine and coarse, as the
     * app's manifest declares them): the route is drawn once the answer comes.
     */
    @Test
    public void theRouteIsDrawnOnceLocationIsAllowedOnTheMapScreen() throws Exception {
        TripSummaryActivity summary = tripsOf(111);
        Application app = ApplicationProvider.getApplicationContext();
        // tripsOf granted these permissions; denying them again makes the map screen start without
        // location, so it has to request it.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        RecyclerView trips = summary.findViewById(R.id.rv_trip_activity);
        TripMapActivity map = Robolectric.buildActivity(TripMapActivity.class, choose(summary, trips.getChildAt(0), 1)).setup().get();
        List<PolylineOptions> drawn = new ArrayList<>();
        map.onMapReady(new GoogleMap((IGoogleMapDelegate) recording(IGoogleMapDelegate.class, drawn)));

        // the user allows location when asked, and the system answers the screen's request
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The screen's last permission request; its request code and permission names are passed
        // back unchanged.
        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        assertNotNull(asked);
        // Each answer comes from checkSelfPermission after the grant, as the system would report
        // it. Fine and coarse location report granted; background location, which was denied above
        // and not granted again, would report denied.
        int[] answers = new int[asked.requestedPermissions.length];
        for (int i = 0; i < answers.length; i++) {
            answers[i] = map.checkSelfPermission(asked.requestedPermissions[i]);
        }
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);

        Await.until(() -> !drawn.isEmpty());
        assertEquals(4, drawn.get(0).getPoints().size());
        // Answering the request must leave the map screen open.
        assertTrue(!map.isFinishing());
    }

    /**
     * The employee's trip summary with 14-15 December picked; the last day counts whole, so a trip
     * of the 15th is in it (not one begun on the 16th).
     */
    private static TripSummaryActivity tripsOf(long employeeId) throws Exception {
        // The test always signs in as 111; the employee whose trips are listed comes from
        // employeeId in the intent.
        Await.signedIn(111);
        Application app = ApplicationProvider.getApplicationContext();
        // All three location permissions are granted up front, so screens opened here do not stop
        // to ask.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        TripSummaryActivity summary = Robolectric.buildActivity(TripSummaryActivity.class,
                TripSummaryActivity.createIntent(app, employeeId)).setup().visible().get();
        // tv_date opens the range picker; the two selectDate calls form the range, and btn_ok
        // applies it to the summary.
        summary.findViewById(R.id.tv_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        CalendarPickerView calendar = picker.findViewById(R.id.calendar_view);
        calendar.selectDate(december(14));
        calendar.selectDate(december(15));
        picker.findViewById(R.id.btn_ok).performClick();
        RecyclerView trips = summary.findViewById(R.id.rv_trip_activity);
        // layOut runs on every check, so newly bound rows are counted; the wait ends only when
        // exactly one row shows the status END.
        Await.until(() -> layOut(trips).getChildCount() == 1
                && "END".contentEquals(((TextView) trips.getChildAt(0).findViewById(R.id.tv_trip_status)).getText()));
        return summary;
    }

    /**
     * clear() drops the current time of day and every other field, so the Date is midnight at the
     * start of that day in the default time zone.
     */
    private static java.util.Date december(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, Calendar.DECEMBER, day);
        return c.getTime();
    }

    /**
     * Exact 540 by 960 measure specs give the RecyclerView a real size, so it binds its rows and
     * attaches them as children.
     */
    private static RecyclerView layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 540, 960);
        return rows;
    }

    /** Taps the trip row and picks an entry of the menu it pops up; returns the screen it starts. */
    private static Intent choose(TripSummaryActivity summary, View row, int entry) {
        // The click shows the popup, and the entry's click starts a screen; the assertion fails if
        // that entry started nothing.
        row.performClick();
        pick(entry);
        Intent started = shadowOf(summary).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    private static void pick(int entry) {
        // The ListView is searched for inside the popup's content view rather than cast directly,
        // so a wrapped list is still found.
        ListView menu = listIn(shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView());
        menu.performItemClick(null, entry, menu.getAdapter().getItemId(entry));
    }

    /**
     * Depth-first search in child order that returns the first ListView found, or null if there is
     * none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A map delegate that answers with defaults and keeps every polyline it is given. */
    private static Object recording(Class<?> type, List<PolylineOptions> drawn) {
        // The proxy implements only the given interface, and every call returns a default after
        // addPolyline's argument has been stored.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("addPolyline")) {
                drawn.add((PolylineOptions) args[0]);
            }
            Class<?> result = method.getReturnType();
            // The UI settings delegate gets its own recording proxy, so a caller of
            // GoogleMap.getUiSettings receives an object instead of null.
            if (result == IUiSettingsDelegate.class) {
                return recording(result, drawn);
            }
            // For a primitive return type, a fresh one-element array supplies its zero value (0,
            // 0.0 or false); void and object types return null.
            return result.isPrimitive() && result != void.class ? Array.get(Array.newInstance(result, 1), 0) : null;
        });
    }
}
