/*
 * Declares an empty final class with no members or behaviour.
 */
package com.rendalix.admin.data.remote.model.pm;

public final class PmMarker {
}
