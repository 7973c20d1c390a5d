/*
 * Carries the visibility flags and button labels for a dialog's two optional buttons through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order. That order is
 * two booleans, then two strings.
 */
package co.jalrovex.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class DialogDesignFeaturesModel(
    val showBtnBankCard: Boolean,
    val showBtnAutoPay: Boolean,
    val btnBankCardText: String,
    val btnAutoPayText: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each boolean is written as an int 1 or 0, so reading back needs readInt in the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showBtnBankCard) 1 else 0)
        dest.writeInt(if (showBtnAutoPay) 1 else 0)
        dest.writeString(btnBankCardText)
        dest.writeString(btnAutoPayText)
    }

    companion object CREATOR : Parcelable.Creator<DialogDesignFeaturesModel> {
        /**
         * Any nonzero int reads back as true. The non-null assertions throw if a string slot holds
         * null.
         */
        override fun createFromParcel(parcel: Parcel): DialogDesignFeaturesModel {
            return DialogDesignFeaturesModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DialogDesignFeaturesModel?> {
            return arrayOfNulls(size)
        }
    }
}
