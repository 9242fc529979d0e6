/*
 * Checks that parcelable models come back from a write-and-read through an Android Parcel with
 * their ids and one own field intact. Three server models are built from JSON by fromServer and
 * checked by assertIds; one local entity is built by hand. The plain Application in the config
 * replaces the app's own, so none of its start-up runs.
 */
package com.rendalix.admin.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.local.db.entities.EReverseController;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeProductSku;
import com.rendalix.admin.data.remote.model.WeTransactions;
import com.rendalix.admin.ui.machine_documents.model.WeMachineDocument;
import com.rendalix.admin.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Models that go through a parcel come back with their base entity's ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelledModelsTest {

    @Test
    public void theBaseFieldsComeBackFromAParcel() {
        // The local entity uses id and remoteId instead of the server models' clientId and
        // serverId, so it is checked field by field rather than with assertIds.
        EReverseController controller = new EReverseController();
        controller.setId(4L);
        controller.setRemoteId(40L);
        controller.setDataPacket("#PACKET$");
        EReverseController controllerBack = unparcel(controller, EReverseController.CREATOR);
        assertEquals(Long.valueOf(4), controllerBack.getId());
        assertEquals(Long.valueOf(40), controllerBack.getRemoteId());
        assertEquals("#PACKET$", controllerBack.getDataPacket());

        WeProductSku sku = unparcel(fromServer("\"materialCode\": \"M-1\"", WeProductSku.class), WeProductSku.CREATOR);
        assertIds(sku);
        assertEquals("M-1", sku.getMaterialCode());

        WeTransactions transaction = unparcel(fromServer("\"amount\": 250.0", WeTransactions.class), WeTransactions.CREATOR);
        assertIds(transaction);
        assertEquals(250.0, transaction.getAmount(), 0);

        WeMachineDocument document = unparcel(fromServer("\"type\": \"RC\"", WeMachineDocument.class), WeMachineDocument.CREATOR);
        assertIds(document);
        assertEquals("RC", document.getType());
    }

    /** The model as the server sends it: its ids and one field of its own. */
    private static <T extends WeBaseEntity> T fromServer(String field, Class<T> type) {
        // For the SKU this parses {"serverId": 70, "clientId": 7, "materialCode": "M-1"}. The
        // field must be a valid JSON member, since it is spliced in after a comma.
        return GsonUtils.getGson().fromJson("{\"serverId\": 70, \"clientId\": 7, " + field + "}", type);
    }

    private static void assertIds(WeBaseEntity entity) {
        assertEquals(Long.valueOf(70), entity.getServerId());
        assertEquals(Long.valueOf(7), entity.getClientId());
    }

    /**
     * Rewinding with setDataPosition(0) is required because after writeToParcel the position sits
     * at the end, and the creator would read from there. The finally recycles the parcel even when
     * reading throws.
     */
    private static <T extends Parcelable> T unparcel(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
