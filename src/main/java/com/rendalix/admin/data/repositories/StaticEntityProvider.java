/*
 * Holds one WeFarmer and one EFarmer in static fields shared by the whole process. Each setter
 * replaces the stored object, and each getter returns null until its setter has been called.
 */
package com.rendalix.admin.data.repositories;

import com.rendalix.admin.data.local.db.entities.EFarmer;
import com.rendalix.admin.data.remote.model.WeFarmer;

public class StaticEntityProvider {
    private static WeFarmer weFarmer;
    private static EFarmer eFarmer;

    public static WeFarmer getWeFarmer() {
        return weFarmer;
    }

    public static void setWeFarmer(WeFarmer weFarmer) {
        StaticEntityProvider.weFarmer = weFarmer;
    }

    public static EFarmer getEFarmer() {
        return eFarmer;
    }

    public static void setEFarmer(EFarmer inputFarmer) {
        eFarmer = inputFarmer;
    }
}
