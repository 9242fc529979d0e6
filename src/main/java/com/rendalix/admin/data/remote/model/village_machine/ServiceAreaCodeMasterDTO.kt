/*
 * Stateless Parcelable: writeToParcel writes nothing and createFromParcel ignores the parcel,
 * returning a new empty object.
 */
package com.rendalix.admin.data.remote.model.village_machine

import android.os.Parcel
import android.os.Parcelable

/**
 * A service area code master, carried inside [MachineServiceDTO].
 */
class ServiceAreaCodeMasterDTO() : Parcelable {

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that the Parcelable runtime
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<ServiceAreaCodeMasterDTO> {
        override fun createFromParcel(parcel: Parcel): ServiceAreaCodeMasterDTO {
            return ServiceAreaCodeMasterDTO()
        }

        override fun newArray(size: Int): Array<ServiceAreaCodeMasterDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }
}
