/*
 * Declares no fields or methods, so an instance holds no state.
 */
package com.rendalix.admin.data.remote.model.booking;

public class WeBookingWrapper {
}
