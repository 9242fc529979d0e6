/*
 * Holds an update result (message, status code, machine and village strings, service area, three
 * optional DTO lists and a spec id) and flattens it into an Android Parcel and back. writeToParcel
 * and createFromParcel must handle fields in exactly the same order, because a Parcel is read
 * sequentially with no field names. Nested lists are written as a count followed by each element's
 * own parcel output, and are read back through each element type's CREATOR.
 */
package com.rendalix.admin.data.remote.model.village_machine

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable nullable with a null default, so an instance can be created empty
 * and filled in later.
 */
data class VillageMachineUpdateModel(
    var message: String? = null,

    var statusCode: Int? = null,

    var targetMachine : String?  =null,

    var currentMachine: String? = null,

    var village : String? = null,

    var serviceArea : Long? = null,

    var machineVillageAssignmentDTO : ArrayList<MachineVillageAssignmentDTO>? = null,

    var machineServiceList : ArrayList<MachineServiceDTO>? = null,

    var serviceSpecList: ArrayList<ServiceTypeDTO>? = null,

    var serviceSpecId: Long? = null,

): Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
     * framework looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<VillageMachineUpdateModel> {
        // Nullable values and lists are preceded by a presence flag (0 = null, 1 = present)
        override fun createFromParcel(parcel: Parcel): VillageMachineUpdateModel {
            // Arguments follow constructor order and mirror writeToParcel; for example, a null
            // statusCode was written as a single int 0, so only that flag is consumed before
            // targetMachine is read.
            return VillageMachineUpdateModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else {
                    // A list written as present but empty gives size 0 and comes back as an empty
                    // list, not null.
                    val size = parcel.readInt()
                    val list = ArrayList<MachineVillageAssignmentDTO>(size)
                    for (index in 0 until size) {
                        // Each element reads its own fields from the current parcel position, so
                        // the element's read and write formats must agree or every later field
                        // shifts.
                        list.add(MachineVillageAssignmentDTO.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<MachineServiceDTO>(size)
                    for (index in 0 until size) {
                        list.add(MachineServiceDTO.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<ServiceTypeDTO>(size)
                    for (index in 0 until size) {
                        list.add(ServiceTypeDTO.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        /**
         * Only allocates a null-filled array for the framework; no parcel data is read.
         */
        override fun newArray(size: Int): Array<VillageMachineUpdateModel?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Copying the var into a local lets it smart-cast to non-null for the write.
        val statusCode = statusCode
        if (statusCode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        parcel.writeString(targetMachine)
        parcel.writeString(currentMachine)
        parcel.writeString(village)
        val serviceArea = serviceArea
        if (serviceArea == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(serviceArea)
        }
        val machineVillageAssignmentDTO = machineVillageAssignmentDTO
        if (machineVillageAssignmentDTO == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count is written before the elements so the reader knows how many to read; two
            // DTOs produce 1, 2, then both elements.
            parcel.writeInt(machineVillageAssignmentDTO.size)
            for (dto in machineVillageAssignmentDTO) {
                dto.writeToParcel(parcel, flags)
            }
        }
        val machineServiceList = machineServiceList
        if (machineServiceList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(machineServiceList.size)
            for (dto in machineServiceList) {
                dto.writeToParcel(parcel, flags)
            }
        }
        val serviceSpecList = serviceSpecList
        if (serviceSpecList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(serviceSpecList.size)
            for (dto in serviceSpecList) {
                dto.writeToParcel(parcel, flags)
            }
        }
        val serviceSpecId = serviceSpecId
        if (serviceSpecId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(serviceSpecId)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
