/*
 * Carries a machine, its village geography view and optional service area and spec IDs across
 * Android components as a Parcelable. Equality and hashing both rest only on the village code,
 * compared ignoring case, so assignments for the same village collapse into one in sets or map
 * keys whatever their machine or IDs. writeToParcel and createFromParcel must keep the same field
 * order: machine, geography view, then each ID behind a presence int.
 */
package com.rendalix.admin.data.remote.model.village_machine

import android.os.Parcel
import android.os.Parcelable

import app.annotations.ClassBinaryMarker

import com.rendalix.admin.data.remote.model.WeBaseEntity
import com.rendalix.admin.data.remote.model.WeMachine
import com.rendalix.admin.data.remote.model.machine_breakdown.WeFlatGeographyRelViews

/**
 * A DTO (Data Transfer Object) assigning a machine to a village, with its
 * service area and service spec IDs.
 *
 * <p>Business rules:</p>
 * <ul>
 * <li>Equality is based on the village code alone, ignoring case.</li>
 * </ul>
 */
@ClassBinaryMarker
data class MachineVillageAssignmentDTO(
    var machine: WeMachine? = null,
    var flatGeographyRelView: WeFlatGeographyRelViews? = null,
    var serviceAreaId: Long? = null,
    var serviceSpecId: Long? = null
) : WeBaseEntity(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as MachineVillageAssignmentDTO
        // A missing village code on either side makes equals false, so such an instance equals
        // only itself through the reference check above.
        val thisName = this.flatGeographyRelView?.villageCode ?: return false
        val otherName = that.flatGeographyRelView?.villageCode ?: return false
        return thisName.equals(otherName, ignoreCase = true)
    }

    override fun hashCode(): Int {
        // Lowercased so that codes equal ignoring case hash alike
        val name = this.flatGeographyRelView?.villageCode?.lowercase()
        // A null code hashes to 0 here, so every instance without a village code lands in the same
        // bucket, which stays consistent with equals.
        return name.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<MachineVillageAssignmentDTO> {
        /**
         * Reads in the exact write order; a 0 marker yields null and skips readLong, so a null ID
         * takes four bytes and a present one twelve.
         */
        override fun createFromParcel(parcel: Parcel): MachineVillageAssignmentDTO {
            return MachineVillageAssignmentDTO(
                parcel.readParcelable(MachineVillageAssignmentDTO::class.java.classLoader),
                parcel.readParcelable(MachineVillageAssignmentDTO::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MachineVillageAssignmentDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(machine, flags)
        parcel.writeParcelable(flatGeographyRelView, flags)
        // Each nullable ID is preceded by a 0/1 presence marker
        if (serviceAreaId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(serviceAreaId!!)
        }
        if (serviceSpecId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(serviceSpecId!!)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
