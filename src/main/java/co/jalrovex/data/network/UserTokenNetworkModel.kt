package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

/**
 *
 * Аналог объекта пользователя с токеном, который возвращается при попытке получить токен
 *
 *
 * @property contracts Список договоров у пользователя
 * @property token Токен вашего пользователя если он есть
 *
 */
data class UserTokenNetworkModel (

	@SerializedName("contracts")
	val contracts : List<ContractNetworkModel>,

	@SerializedName("token")
	val token : String?
)
