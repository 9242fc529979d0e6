/*
 * Exposes one WeNotification through getTopAnnoucementDTO, with no setter; it stays null until
 * filled.
 */
package com.rendalix.admin.data.remote.model.notice_board.notification;

public class WeShare {
    private WeNotification topAnnoucementDTO;

    public WeNotification getTopAnnoucementDTO() {
        return topAnnoucementDTO;
    }
}
