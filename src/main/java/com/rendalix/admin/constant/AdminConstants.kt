/*
 * Exposes one compile-time string constant through an interface companion object.
 */
package com.rendalix.admin.constant

interface AdminConstants {
    companion object {
        const val configKey = "admin_app_version_config"
    }
}
