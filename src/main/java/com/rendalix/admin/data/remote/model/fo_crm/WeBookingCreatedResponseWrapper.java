package com.rendalix.admin.data.remote.model.fo_crm;

public class WeBookingCreatedResponseWrapper {
}
