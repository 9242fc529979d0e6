/*
 * Checks the nearby-machines map for a field officer chosen by employee 109. Location permissions
 * and a last known fix are set up first. The FO list is then opened, the row with the expected
 * name is clicked, and the intent that click started builds the map screen. onMapReady receives a
 * GoogleMap backed by dynamic proxies, which answer every call with a default value and record the
 * title of each marker added. The titles must arrive nearest first.
 */
package com.rendalix.admin.ui.nearby_machines;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rendalix.admin.R;
import com.rendalix.admin.ui.nearby_machines.fo_selection.FOListActivity;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.nlopez.smartlocation.location.LocationStore;

@RunWith(RobolectricTestRunner.class)
public class NearByMachinesActivityTest {

    /**
     * BDO 109 chooses FO 111; standing near DRN-002, the map is asked for the team's machines,
     * nearest first. Play services' map never loads on the host, so the test hands the screen a
     * map that records the markers it is asked to draw, as onMapReady would on a device.
     */
    @Test
    public void machinesNearThePlaceAreDrawnForTheChosenFO() throws Exception {
        Await.signedIn(109);
        Application app = ApplicationProvider.getApplicationContext();
        // Both location permissions are granted on the shadow application before any screen
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location("fused");
        here.setLatitude(30.949);
        here.setLongitude(75.899);
        new LocationStore(app).put("GMS", here); // the device's last fix, where the location library keeps it

        FOListActivity foList = Robolectric.buildActivity(FOListActivity.class,
                FOListActivity.createIntent(app, 109L)).setup().get();
        RecyclerView employees = foList.findViewById(R.id.rv_employees);
        Await.until(() -> employees.getAdapter().getItemCount() > 0);
        employees.measure(0, 0);
        // A 4000-pixel height so that every row of the FO list gets a view holder.
        employees.layout(0, 0, 1000, 4000);
        // Stays -1 if no row has the name, and the click below then fails on a null holder; if
        // several rows match, the last one wins.
        int fo111 = -1;
        for (int i = 0; i < employees.getAdapter().getItemCount(); i++) {
            android.widget.TextView name = employees.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_lbl_name);
            if ("Karan Singh".equals(name.getText().toString())) {
                fo111 = i;
            }
        }
        employees.findViewHolderForAdapterPosition(fo111).itemView.performClick();
        // Robolectric records the started intent instead of launching it; it carries the chosen FO
        // to the map screen.
        Intent next = shadowOf(foList).getNextStartedActivity();

        NearByMachinesActivity activity = Robolectric.buildActivity(NearByMachinesActivity.class, next).setup().get();
        List<String> markers = new ArrayList<>();
        // Called directly with the recording map, standing in for the library's callback.
        activity.onMapReady(recordingMap(markers));
        // Markers are added after the machine list answers, so the wait polls until two titles are
        // recorded.
        Await.until(() -> markers.size() == 2);
        assertEquals(List.of("DRN-002", "DRN-001"), markers);
    }

    /** A map whose every call is answered empty, keeping the titles of the markers added. */
    private static GoogleMap recordingMap(List<String> markers) {
        // Also puts a proxy delegate into BitmapDescriptorFactory, with markers null so that it
        // records nothing, before the map is built.
        BitmapDescriptorFactory.zza((com.google.android.gms.internal.maps.zzi) nothing(com.google.android.gms.internal.maps.zzi.class, null));
        return new GoogleMap((IGoogleMapDelegate) nothing(IGoogleMapDelegate.class, markers));
    }

    /**
     * Builds a proxy for an interface. Any call whose only argument is MarkerOptions adds that
     * title, when a list is given. The proxy returns false, 0f or 0 for those primitive types,
     * another non-recording proxy for interface types, and null for everything else, including
     * void.
     */
    private static Object nothing(Class<?> type, List<String> markers) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (markers != null && args != null && args.length == 1 && args[0] instanceof MarkerOptions) {
                markers.add(((MarkerOptions) args[0]).getTitle());
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) {
                return false;
            } else if (r == float.class) {
                return 0f;
            } else if (r == int.class) {
                return 0;
            } else if (r.isInterface()) {
                // Nested proxies get a null list, so only the top-level map delegate records
                // titles.
                return nothing(r, null);
            }
            return null;
        });
    }
}
