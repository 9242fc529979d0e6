/*
 * Five distinct status strings; COMPLETED_RESULT shares its text with AppConstants' COMPLETED
 * fields.
 */
package com.rendalix.admin.constant;

public interface LoadingState {
  String LOADED_STATE = "LOADED";
  String LOADING_STATE = "LOADING";
  String COMPLETED_RESULT = "COMPLETED";
  String NO_DATA_STATE = "NO_DATA";
  String ERROR_STATE = "ERROR";
}
