/*
 * Round-trips one config record through ConfigConvertor in both directions.
 */
package com.rendalix.admin.data.convertor;

import static org.junit.Assert.assertEquals;

import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.remote.model.WeConfigMaster;

import org.junit.Test;

/** The server's config record becomes a local row and goes back out with both ids. */
public class ConfigConvertorTest {

    @Test
    public void serverIdBecomesRemoteIdAndTheLocalIdGoesOutAsClientId() {
        WeConfigMaster incoming = new WeConfigMaster();
        incoming.setServerId(40L);
        incoming.setKey("cycleStartDay");
        incoming.setValue("26");
        incoming.setActive(true);

        Config local = new ConfigConvertor().convertToLocal(incoming);
        assertEquals(Long.valueOf(40L), local.getRemoteId());
        assertEquals("cycleStartDay", local.getKey());
        assertEquals(Boolean.TRUE, local.getActive());

        // Gives the row a local id, as an inserted row would have. convertToWe then sends 3 as
        // clientId and the remoteId 40 back as serverId.
        local.setId(3L);
        WeConfigMaster outgoing = new ConfigConvertor().convertToWe(local);
        assertEquals(Long.valueOf(40L), outgoing.getServerId());
        assertEquals(Long.valueOf(3L), outgoing.getClientId());
        assertEquals("26", outgoing.getValue());
    }
}
