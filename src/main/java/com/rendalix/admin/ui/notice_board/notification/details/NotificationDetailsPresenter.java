/*
 * Presenter for the notification details screen; it adds no behavior of its own.
 */
package com.rendalix.admin.ui.notice_board.notification.details;

import com.rendalix.admin.ui.base.MvpPresenter;

class NotificationDetailsPresenter extends MvpPresenter<NotificationDetailsView> {
}
