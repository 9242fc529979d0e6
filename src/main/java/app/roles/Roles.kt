/*
 * Derives the signed-in user's role from the AuthoritiesProvider singleton and turns it into a
 * role name, an app identifier or a localized label. getAppName and getRoleLabel run the same
 * authority checks in the same order, so one user gets a matching app name and label. The
 * remaining helpers are small UI utilities: starting speech recognition, labelling near expiry
 * dates and picking a booking status icon.
 */
package app.roles

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.Toast
import com.rendalix.admin.R
import com.rendalix.admin.data.repositories.AuthoritiesProvider
import com.rendalix.admin.utils.DateUtils

/**
 * Yields BUSINESS_DEVELOPMENT_OFFICER for a BDO login and FIELD_OFFICER in every other case,
 * including no login at all, so it never returns null.
 */
fun getRoleName(): String? =
    if (AuthoritiesProvider.getInstance().hasBDOLogin())
        "BUSINESS_DEVELOPMENT_OFFICER"
    else if (AuthoritiesProvider.getInstance().hasFOLogin()) "FIELD_OFFICER" else "FIELD_OFFICER"

/**
 * The first matching check wins, so a user with both BDO and admin authority gets BDO_APP; with no
 * match the result is an empty string.
 */
fun getAppName(): String? = when {
    AuthoritiesProvider.getInstance().hasBDOLogin() -> "BDO_APP"
    AuthoritiesProvider.getInstance().hasFOLogin() -> "FIELDOFFICER_APP"
    AuthoritiesProvider.getInstance().hasAdminView() -> "ADMIN_APP"
    AuthoritiesProvider.getInstance().hasAssistantAdminView() -> "ASSISTANT_ADMIN_APP"
    AuthoritiesProvider.getInstance().hasTerritoryManagerLogin() -> "TERRITORY_MANAGER_APP"
    AuthoritiesProvider.getInstance().hasClusterInchargeLogin() -> "CLUSTER_INCHARGE_APP"
    AuthoritiesProvider.getInstance().hasZonalServiceMangerLogin() -> "ZONAL_SERVICE_MANAGER_APP"
    AuthoritiesProvider.getInstance().hasZonalSalesMangerLogin() -> "ZONAL_SALES_MANAGER_APP"
    AuthoritiesProvider.getInstance().hasZonalMarketingMangerLogin() -> "ZONAL_MARKETING_MANAGER_APP"
    AuthoritiesProvider.getInstance().hasSBUHeadLogin() -> "SBU_HEAD_APP"
    AuthoritiesProvider.getInstance().hasAssistantBdoLogin() -> "ASSISTANT_BDO_APP"
    else -> ""
}

/**
 * Uses the getAppName order; a null context or no matching authority gives "-".
 */
fun getRoleLabel(context: Context?): String {
    if (context == null)
        return "-"

    return when {
        AuthoritiesProvider.getInstance().hasBDOLogin() -> context.getString(R.string.label_bdo)
        AuthoritiesProvider.getInstance().hasFOLogin() -> context.getString(R.string.label_fo)
        AuthoritiesProvider.getInstance().hasAdminView() -> context.getString(R.string.label_admin)
        AuthoritiesProvider.getInstance().hasAssistantAdminView() -> context.getString(R.string.label_afs_assistant_admin)
        AuthoritiesProvider.getInstance().hasTerritoryManagerLogin() -> context.getString(R.string.label_territory_manager)
        AuthoritiesProvider.getInstance().hasClusterInchargeLogin() -> context.getString(R.string.label_cluster_incharge)
        AuthoritiesProvider.getInstance().hasZonalServiceMangerLogin() -> context.getString(R.string.label_zonal_service_manager)
        AuthoritiesProvider.getInstance().hasZonalSalesMangerLogin() -> context.getString(R.string.label_zonal_sales_manager)
        AuthoritiesProvider.getInstance().hasZonalMarketingMangerLogin() -> context.getString(R.string.label_zonal_marketing_manager)
        AuthoritiesProvider.getInstance().hasSBUHeadLogin() -> context.getString(R.string.label_sbu_head)
        AuthoritiesProvider.getInstance().hasAssistantBdoLogin() -> context.getString(R.string.label_assistant_bdo)
        else -> "-"
    }
}

/**
 * Starts free-form English (India) recognition; the result reaches the Activity's onActivityResult
 * with request code 100, which the handler must match.
 */
fun Activity.startVoiceInput() {
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en_IN")
    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "")

    try {
        startActivityForResult(intent, 100)
    } catch (e: ActivityNotFoundException) {
        // No installed activity handles the recognition intent, so a toast is shown instead of
        // crashing.
        Toast.makeText(
            applicationContext,
            getString(R.string.speech_not_supported),
            Toast.LENGTH_SHORT
        ).show()
    }

}

// Label for a date that expires today or tomorrow, null otherwise.
fun Context.getExpiryLabel(date: Long?): String? {
    if (date == null) return null
    return when {
        // Fully qualified because the imported app DateUtils shadows the platform class; the date
        // is epoch milliseconds, and today is checked before tomorrow.
        android.text.format.DateUtils.isToday(date) -> getString(R.string.label_expires_today)
        DateUtils.isTomorrow(date) -> getString(R.string.label_expires_tomorrow)
        else -> null
    }
}

/**
 * Matching is exact and case-sensitive; only CANCELLED and UNASSIGNED get their own icons, and
 * null or unknown statuses share the check-circle icon.
 */
fun getStatusIcon(bookingStatus: String?): Int {
    return when (bookingStatus) {
        "CANCELLED" -> R.drawable.ic_close_outline
        "UNASSIGNED" -> R.drawable.ic_error_outline
        "SCHEDULED", "ASSIGNED", "COMPLETED" -> R.drawable.ic_check_circle_outline
        else -> R.drawable.ic_check_circle_outline
    }
}
