/*
 * Empty class; an instance carries no fields or values at all.
 */
package com.rendalix.admin.data.remote.model.view_farmer;

public class WeBookingSprayingRequest {
}
