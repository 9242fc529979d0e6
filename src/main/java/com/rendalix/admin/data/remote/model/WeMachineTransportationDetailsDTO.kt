/*
 * Carries six nullable fields and implements Parcelable by hand, so instances can be written to
 * and rebuilt from an Android Parcel. writeToParcel and the private Parcel constructor must mirror
 * each other field for field, in the same order. The Long and both lists are guarded by an int
 * presence flag, and the nested items are handled by writeParcelable and readParcelable. The
 * CREATOR companion is the entry point the framework calls to rebuild an instance.
 */
package com.rendalix.admin.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations.ClassBinaryMarker

@ClassBinaryMarker
data class WeMachineTransportationDetailsDTO(
        var machineHandOverDetailId: Long? = null,
        var inspectionQuestionAnswerDTOs: List<WeHandoverCheckPoints>? = null,
        var handOverByEmployeeSignatureMediaDTO: WeMedia? = null,
        var handedOverToEmployeeSignatureMediaDTO: WeMedia? = null,
        var comments: String? = null,
        var mediaDTOs: List<WeMedia>? = null
) : Parcelable {
    // Each list is preceded by a presence flag (0 = null) and then its size
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let {
                // A zero flag means the writer held a null list, so no size or items follow in the
                // stream.
                if (it == 0) null
                else {
                    val size = parcel.readInt()
                    // An empty list is written as flag 1 and size 0, so it comes back as an empty
                    // list rather than null.
                    val list: MutableList<WeHandoverCheckPoints?> = ArrayList(size)
                    for (j in 0 until size) {
                        // The class loader is used to resolve the class name that writeParcelable
                        // stored for each nested item.
                        list.add(parcel.readParcelable(WeMachineTransportationDetailsDTO::class.java.classLoader))
                    }
                    // This unchecked cast only changes the static type; no check runs on the
                    // individual elements.
                    list as List<WeHandoverCheckPoints>
                }
            },
            parcel.readParcelable(WeMachineTransportationDetailsDTO::class.java.classLoader),
            parcel.readParcelable(WeMachineTransportationDetailsDTO::class.java.classLoader),
            parcel.readString(),
            parcel.readInt().let {
                if (it == 0) null
                else {
                    val size = parcel.readInt()
                    val list: MutableList<WeMedia?> = ArrayList(size)
                    for (j in 0 until size) {
                        list.add(
                                parcel.readParcelable(WeMachineTransportationDetailsDTO::class.java.classLoader)
                        )
                    }
                    list as List<WeMedia>
                }
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Fields are written in the constructor's read order: an id of 5 writes 1 and then 5,
            // while a null id writes only 0.
            writeInt(if (machineHandOverDetailId == null) 0 else 1)
            machineHandOverDetailId?.also { writeLong(it) }
            writeInt(if (inspectionQuestionAnswerDTOs == null) 0 else 1)
            inspectionQuestionAnswerDTOs?.also {
                writeInt(it.size)
                it.forEach {
                    writeParcelable(it, flags)
                }
            }
            // These two media fields and the comment string have no flag, because writeParcelable
            // and writeString encode null themselves.
            writeParcelable(handOverByEmployeeSignatureMediaDTO, flags)
            writeParcelable(handedOverToEmployeeSignatureMediaDTO, flags)
            writeString(comments)
            writeInt(if (mediaDTOs == null) 0 else 1)
            mediaDTOs?.also {
                writeInt(it.size)
                it.forEach {
                    writeParcelable(it, flags)
                }
            }
        }
    }

    /**
     * Named CREATOR so that Parcel can find the static creator field required for Parcelable
     * types.
     */
    companion object CREATOR : Parcelable.Creator<WeMachineTransportationDetailsDTO> {
        override fun createFromParcel(parcel: Parcel): WeMachineTransportationDetailsDTO {
            return WeMachineTransportationDetailsDTO(parcel)
        }

        /**
         * Returns an all-null array of the requested size for Parcelable array creation.
         */
        override fun newArray(size: Int): Array<WeMachineTransportationDetailsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
