/*
 * Holds one element's JSON payload and identifier, plus an optional type, local database id and
 * description. Both constructors run validate before assigning any field, so a new instance starts
 * with non-null data and uuid, and with data that JsonUtils.isValidJson accepts. The setters
 * assign without checking, so later changes are not held to these rules.
 */
package com.rendalix.admin.utils;

import androidx.annotation.NonNull;

public class ElementRecord {

    /**
     * <p>Default constructor</p>
     * <p>All argument can not be null</p>
     */
    public ElementRecord(String elementData, String elementUuid) throws MessageException {

        // Validation runs first, so a bad argument throws MessageException before any field is
        // set.
        validate(elementData, elementUuid);

        this.data = elementData;
        this.uuid = elementUuid;

    }

    /**
     * An argument can not be given and is set to null
     */
    public ElementRecord(@NonNull String elementData, @NonNull String elementUuid, String elementType, Long elementLocalDatabaseId) throws MessageException {

        validate(elementData, elementUuid);

        this.data = elementData;
        this.uuid = elementUuid;
        // Type and local database id are not checked and may be null; neither constructor sets
        // description, so it starts as null.
        this.localDatabaseId = elementLocalDatabaseId;
        this.type = elementType;

    }

    private static void validate(String elementData, String elementUuid) throws MessageException {

        // The JSON check runs only once both values are non-null, so a null data string never
        // reaches JsonUtils.
        if (elementData == null || elementUuid == null) {

            // The message grows line by line: with both arguments null it holds both lines, each
            // ended by a newline.
            String errorMsg = " IncorrectDataException : " + "\n";
            if (elementData == null) {
                errorMsg += "elementData can not be null " + "\n";
            }
            if (elementUuid == null) {
                errorMsg += "elementUuid can not be null " + "\n";
            }

            throw new com.rendalix.admin.utils.MessageException(errorMsg);
        } else if (!JsonUtils.isValidJson(elementData)) {
            throw new MessageException(" IncorrectDataException : " + "elementData should be a valid json : " + elementData);
        }

    }

    // Attributes
    private String data;
    private String description;
    private Long localDatabaseId;
    private String type;
    private String uuid;

    public String getData() {
        return this.data;
    }

    public String getDescription() {
        return this.description;
    }

    public Long getLocalDatabaseId() {
        return this.localDatabaseId;
    }

    public String getType() {
        return this.type;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setData(String elementData) {
        this.data = elementData;
    }

    public void setDescription(String elementDescription) {
        this.description = elementDescription;
    }

    public void setLocalDatabaseId(Long elementLocalDatabaseId) {
        this.localDatabaseId = elementLocalDatabaseId;
    }

    public void setType(String elementType) {
        this.type = elementType;
    }

    public void setUuid(String elementUuid) {
        this.uuid = elementUuid;
    }
}
