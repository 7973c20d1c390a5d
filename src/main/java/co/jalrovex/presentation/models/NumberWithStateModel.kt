/*
 * Pairs a number string with a mutable on/off state that the UI can toggle in place. The pair is
 * parcelled as one string followed by one byte.
 */
package co.jalrovex.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class NumberWithStateModel(
    val number: String,
    var state: Boolean
) : Parcelable {
    /**
     * Reads in write order. A null string becomes the text "null" through the template, and any
     * nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        "${parcel.readString()}",
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeByte(if (state) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NumberWithStateModel> {
        override fun createFromParcel(parcel: Parcel): NumberWithStateModel {
            return NumberWithStateModel(parcel)
        }

        override fun newArray(size: Int): Array<NumberWithStateModel?> {
            return arrayOfNulls(size)
        }
    }
}
