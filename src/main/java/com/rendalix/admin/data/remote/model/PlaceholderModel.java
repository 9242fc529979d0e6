/*
 * Declares an empty final class that has no fields or methods and cannot be subclassed.
 */
package com.rendalix.admin.data.remote.model;

public final class PlaceholderModel {

}
