/*
 * Describes one help video by title, description, thumbnail image URL and video URL. It is a plain
 * holder: the accessors only store and return the strings, with no validation or parsing of the
 * URLs and no parcelling.
 */
package com.rendalix.admin.data.remote.model;

public class WeHelpVideo {
    private String thumbnailImageURL;
    private String videoURL;
    private String description;
    private String title;

    public String getDescription() {
        return description;
    }

    public String getThumbnailImageURL() {
        return thumbnailImageURL;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumbnailImageURL(String thumbnailImageURL) {
        this.thumbnailImageURL = thumbnailImageURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
