/*
 * String keys read from FCM data payloads, and the notification type names those payloads can
 * carry. The messaging service uses PayloadKeys to read title, body and call-to-action fields.
 */
package com.rendalix.admin.service.fcm;

public class NotificationConstants {
    public interface PayloadKeys {
        String TITLE = "title";
        String BODY = "body";
        String DATA_TYPE = "dataType";
        String CTA_KEY = "ctaKey";
        String CTA_TITLE = "ctaTitle";
        String ID = "id";
    }

    public interface NotificationTypes {
        String MACHINE_BREAKDOWN = "machine_breakdown";
        String MACHINE_BREAKDOWN_QUOTATION = "machine_breakdown_quotation";
        String PREVENTIVE_MAINTENANCE = "preventive_maintenance";
    }
}
