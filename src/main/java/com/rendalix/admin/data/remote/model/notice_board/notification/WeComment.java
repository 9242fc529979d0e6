/*
 * Holds one comment: its text, its timestamp and its author, plus loader and retry flags. The
 * server fields have only getters, while the two flags, which are false by default, have setters.
 */
package com.rendalix.admin.data.remote.model.notice_board.notification;

import com.rendalix.admin.data.remote.model.WeEmployee;

/**
 * A comment on an announcement; topAnnoucementDTO is the announcement with its updated counts.
 */
public class WeComment {
    private String comment;
    private Long commentTimestamp;
    private WeEmployee employeeDTO;
    private WeNotification topAnnoucementDTO;
    /**
     * Plain boolean rather than Boolean, so it reads false instead of null when never set; retry
     * behaves the same way.
     */
    private boolean loader;
    private boolean retry;

    public String getComment() {
        return comment;
    }

    public Long getCommentTimestamp() {
        return commentTimestamp;
    }

    public WeEmployee getEmployeeDTO() {
        return employeeDTO;
    }

    public WeNotification getTopAnnoucementDTO() {
        return topAnnoucementDTO;
    }

    public boolean isLoader() {
        return loader;
    }

    public void setLoader(boolean loader) {
        this.loader = loader;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }
}
