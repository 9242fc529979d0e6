package com.rendalix.admin.utils;

import android.content.Context;

import com.rendalix.admin.R;
import com.rendalix.admin.constant.RolePermissionConstants;

/**
 * Display label of a role code ("role_fo", "role_bdo", ...), matched without regard to case.
 * A code without a label is shown as it is.
 */
public class RoleLabels {

    public static String getRoleLabel(Context context, String role) {
        if (role == null) {
            return "-";
        }
        switch (role.toLowerCase()) {
            case RolePermissionConstants.ROLE_FO:
                return context.getString(R.string.label_fo);
            case RolePermissionConstants.ROLE_BDO:
                return context.getString(R.string.label_bdo);
            case RolePermissionConstants.ROLE_OPERATOR:
                return context.getString(R.string.label_operator);
            case RolePermissionConstants.ROLE_ADMIN:
                return context.getString(R.string.label_admin);
            case RolePermissionConstants.ROLE_ASSISTANT_ADMIN:
                return context.getString(R.string.label_afs_assistant_admin);
            case RolePermissionConstants.ROLE_ASSISTANT_BDO:
                return context.getString(R.string.label_assistant_bdo);
            case RolePermissionConstants.ROLE_TERRITORY_MANAGER:
                return context.getString(R.string.label_territory_manager);
            case RolePermissionConstants.ROLE_CLUSTER_INCHARGE:
                return context.getString(R.string.label_cluster_incharge);
            case RolePermissionConstants.ROLE_ZONAL_MARKETING_MANAGER:
                return context.getString(R.string.label_zonal_marketing_manager);
            case RolePermissionConstants.ROLE_ZONAL_SALES_MANAGER:
                return context.getString(R.string.label_zonal_sales_manager);
            case RolePermissionConstants.ROLE_ZONAL_SERVICE_MANAGER:
                return context.getString(R.string.label_zonal_service_manager);
            case RolePermissionConstants.ROLE_SBU_HEAD:
                return context.getString(R.string.label_sbu_head);
            default:
                return role;
        }
    }
}
