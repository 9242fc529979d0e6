/*
 * Base for converters that map a local table entity to its remote form and back, and that wrap a
 * local entity in a queued sync record. convertToQueueObject calls the subclass hooks in a fixed
 * order: convertToWe builds the payload, then updateElementWithEntity may adjust the record after
 * the default type has been set.
 */
package com.rendalix.admin.data.convertor;

import androidx.annotation.NonNull;

import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.PacketDTO;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.utils.MessageException;
import com.rendalix.admin.utils.GsonUtils;
import com.rendalix.admin.utils.ElementRecord;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractEntityConvertor<L extends TableEntity, W extends WeBaseEntity> {

    @NotNull
    public abstract L convertToLocal(@NotNull W localEntity);

    @NotNull
    public abstract W convertToWe(@NotNull L localEntity);

    @NotNull
    public abstract W convertToLightWeightWe(@NotNull L localEntity);

    public abstract void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull L localEntity);

    @NonNull
    public ElementRecord convertToQueueObject(@NotNull L object, String type) throws MessageException {
        W webObject = convertToWe(object);
        String jsonData = GsonUtils.getGson().toJson(webObject);
        // Round-trips through a JSON string so the payload nests in the packet as a JSON object
        // rather than as a quoted string.
        JsonObject dataElement = GsonUtils.getGson().fromJson(jsonData, JsonObject.class);
        PacketDTO packetDTO = new PacketDTO();
        packetDTO.setType(type);
        packetDTO.setData(dataElement);
        jsonData = GsonUtils.getGson().toJson(packetDTO);

        // Each call gets a new random UUID, so queuing the same entity twice gives two separate
        // records.
        ElementRecord syncDataElement = new ElementRecord(jsonData, UUID.randomUUID().toString());
        syncDataElement.setType(type);
        // Runs last so a subclass can replace the type set just above.
        updateElementWithEntity(syncDataElement, object);
        return syncDataElement;
    }

}
