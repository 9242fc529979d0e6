package com.rendalix.admin.data.remote.model.village_machine

import android.os.Parcel
import android.os.Parcelable

import app.annotations.ClassBinaryMarker

import com.rendalix.admin.data.remote.model.WeBaseEntity
import com.rendalix.admin.data.remote.model.WeMachine

/**
 * A DTO (Data Transfer Object) pairing a machine with its service area code master.
 *
 * <p>Business rules:</p>
 * <ul>
 * <li>Equality is based on the machine's server ID alone.</li>
 * </ul>
 */
@ClassBinaryMarker
data class MachineServiceDTO(
    var machine: WeMachine? = null,
    var serviceAreaCodeMaster: ServiceAreaCodeMasterDTO? = null
): WeBaseEntity(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MachineServiceDTO) return false

        // Only the server ID is compared; the master is ignored, and two DTOs whose machines are
        // null or lack an ID compare equal.
        if (machine?.serverId != other.machine?.serverId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null server ID hashes to 0, consistent with equals.
        return machine?.serverId.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<MachineServiceDTO> {
        override fun createFromParcel(parcel: Parcel): MachineServiceDTO {
            // Reads in the order writeToParcel wrote: machine, presence marker, then master.
            return MachineServiceDTO(
                parcel.readParcelable(MachineServiceDTO::class.java.classLoader),
                if (parcel.readInt() == 0) null else ServiceAreaCodeMasterDTO.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MachineServiceDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(machine, flags)
        // A leading 0/1 marks whether the service area code master follows
        if (serviceAreaCodeMaster == null) {
            parcel.writeInt(0)

        }else{
            parcel.writeInt(1)
            // Written inline without a class name, so the reader calls
            // ServiceAreaCodeMasterDTO.createFromParcel directly, not readParcelable.
            serviceAreaCodeMaster!!.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
