/*
 * Declares no fields or methods, so an instance holds no state.
 */
package com.rendalix.admin.data.remote.model.notice_board.notification;

public class WeRead {
}
