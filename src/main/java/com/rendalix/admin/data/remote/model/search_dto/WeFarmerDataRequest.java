/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.rendalix.admin.data.remote.model.search_dto;

public class WeFarmerDataRequest {
}
