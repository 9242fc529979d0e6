/*
 * createFromParcel ignores the parcel and writeToParcel writes nothing, so every unparceled
 * instance is a fresh empty one.
 */
package com.rendalix.admin.data.remote.model.village_machine

import android.os.Parcel
import android.os.Parcelable

/**
 * A service spec offered for a machine's villages, listed in [VillageMachineUpdateModel].
 */
class ServiceTypeDTO() : Parcelable {

    companion object CREATOR : Parcelable.Creator<ServiceTypeDTO> {
        override fun createFromParcel(parcel: Parcel): ServiceTypeDTO {
            return ServiceTypeDTO()
        }

        override fun newArray(size: Int): Array<ServiceTypeDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Anything written here must be read back in createFromParcel, in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }
}
