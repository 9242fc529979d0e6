/*
 * Top-level Int values for a header type, arrow rotation duration and two modes.
 */
package com.rendalix.admin.utils.custom_view

// All static constants.
val TYPE_SECTION_HEADER = 1000
val ARROW_ROTATION_DURATION = 150
val MODE_NORMAL = 0
val MODE_ACCORDION = 1
