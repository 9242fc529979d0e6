/*
 * Describes one media upload (bucket, key, MIME type, size and a flag) and turns itself into a
 * one-entry map whose value is this object's JSON, sent as a plain-text OkHttp request body.
 */
package com.rendalix.admin.data.remote.model;

import com.rendalix.admin.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MediaUploadRequestDTO {
    String bucketName;
    String key;
    String mimeType;
    long size;
    boolean isMediaEntryRequired;

    public MediaUploadRequestDTO(String bucketName, String key, String mimeType, long size, boolean isMediaEntryRequired) {
        this.bucketName = bucketName;
        this.key = key;
        this.mimeType = mimeType;
        this.size = size;
        this.isMediaEntryRequired = isMediaEntryRequired;
    }

    /**
     * Because the parsed text/plain type names no charset, OkHttp adds charset=utf-8 and encodes
     * value as UTF-8.
     */
    public static RequestBody toRequestBody(String value) {
        MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain");
        return RequestBody.create(MEDIA_TYPE_PLAIN, value);
    }

    public Map<String, RequestBody> getRequestBody() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("mediaUploadRequestDTO", toRequestBody(GsonUtils.getGson().toJson(this)));
        return map;
    }
}
