package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

/**
 *
 * Запись истории тарифов абонента.
 *
 *
 * @property dateFrom Дата начала
 * @property dateTo Дата конца
 * @property gid Глобальный идентификатор тарифа
 * @property id оид тарифа
 * @property replacedFrom Если текущий тариф прошел какое-то изменение, то тут будет указан тариф, с которого он был переведен
 * @property title Название тарифа
 * @property tpid ID тарифного плана
 *
 */
data class TariffHistoryNetworkModel (

    @SerializedName("dateFrom")
    val dateFrom : String,

    @SerializedName("dateTo")
    val dateTo : String?,

    @SerializedName("gid")
    val gid : Int,

    @SerializedName("id")
    val id : Int,

    @SerializedName("replacedFrom")
    val replacedFrom : Int?,

    @SerializedName("title")
    val title : String,

    @SerializedName("tpid")
    val tpid : Int
)
