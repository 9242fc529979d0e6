/*
 * View contract for the notification details screen; it declares no methods.
 */
package com.rendalix.admin.ui.notice_board.notification.details;

import com.rendalix.admin.ui.base.MvpView;

interface NotificationDetailsView extends MvpView<NotificationDetailsPresenter> {
}
