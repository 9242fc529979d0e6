package com.rendalix.admin.sync.handler;

import com.rendalix.admin.data.convertor.AbstractEntityConvertor;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.GsonUtils;

import registry.ConverterRegistry;

import java.util.List;

/**
 * Maps a server type W to a local table type L. The converter is resolved once, at construction,
 * from the keyword the subclass passes.
 */
public abstract class BaseSyncHandler<L extends TableEntity, W extends WeBaseEntity> extends BaseAcknowledgementHandler {

    private AbstractEntityConvertor<L, W> convertor;


    public BaseSyncHandler(String keyword) {
        convertor = ConverterRegistry.getConverter(keyword);
    }

    /**
     * Saving a list of elements
     *
     * @param elements a list of elements for saving
     */
    void saveElements(List<W> elements) {
        // A null or empty list saves nothing.
        if (elements == null || elements.isEmpty()) {
            return;
        }
        // Each element goes through these steps in order: prepare, convert, save, afterSave. Both
        // hooks receive the same web entity.
        for (W webEntity : elements) {
            prepareEntity(webEntity);
            L localEntity = convertEntity(convertor, webEntity);
            saveEntity(localEntity);
            afterSave(localEntity, webEntity);

        }
    }

    /**
     * The abstract function for saving a single Entity
     *
     * @param object The entity to save
     */
    public abstract void saveEntity(L object);

    protected L convertEntity(AbstractEntityConvertor<L, W> entityConvertor, W webEntity) {
        return entityConvertor.convertToLocal(webEntity);
    }

    protected void afterSave(L localEntity, W webEntity) {

    }

    protected void handleArray(String object, Class<W> classOfW) {
        AppLogger.logDebug("loggg", "handleArray: json:" + object);
        // Parses the JSON array into a List of W. A JSON null yields a null list, which
        // saveElements ignores.
        saveElements(GsonUtils.getGson().fromJson(object, new GsonUtils.ListParameterizedType<>(classOfW)));

    }

    protected void handleRaw(String object) {
    }

    /**
     * The abstract function for handling sync data
     * for the required handlers
     *
     * @param object The object to be handled
     */
    public abstract void handleData(String object);

    protected void prepareEntity(W webEntity) {

    }

    /**
     * Single-object variant of handleArray. It runs the same prepare, convert, save, afterSave
     * order.
     */
    protected void handleSingle(String object, Class<W> classOfW) {
        W entity = GsonUtils.getGson().fromJson(object, classOfW);
        prepareEntity(entity);

        L localEntity = convertEntity(convertor, entity);
        saveEntity(localEntity);
        afterSave(localEntity, entity);

    }
}
