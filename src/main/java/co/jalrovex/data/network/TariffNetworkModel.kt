package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

/**
 *
 * Аналог объекта тарифа.
 *
 *
 * @property dateFrom Дата начала
 * @property dateTo Дата конца
 * @property gid Глобальный идентификатор тарифа
 * @property id оид тарифа
 * @property kind Тип тарифа
 * @property replacedFrom Если текущий тариф прошел какое-то изменение, то тут будет указан тариф, с которого он был переведен
 * @property tariffsForChange Список тарифов на которые можно перейти
 * @property title Название тарифа
 * @property tpid ID тарифного плана
 * @property description Описание тарифа
 *
 */
data class TariffNetworkModel (

    @SerializedName("dateFrom")
    val dateFrom : String,

    @SerializedName("dateTo")
    val dateTo: String?,

    @SerializedName("gid")
    val gid : Int,

    @SerializedName("id")
    val id : Int,

    @SerializedName("kind")
    val kind : String,

    @SerializedName("replacedFrom")
    val replacedFrom : Int?,

    @SerializedName("tariffsForChange")
    val tariffsForChange : List<TariffForChangeNetworkModel>?,

    @SerializedName("title")
    val title : String?,

    @SerializedName("tpid")
    val tpid : Int,

    @SerializedName("description")
    val description : List<TariffDescriptionNetworkModel>?
)
