/*
 * Declares what the presentation layer needs from the chat service: setup, activity binding, user
 * identification from a contract, opening chat, and handling Firebase pushes and tokens.
 */
package co.jalrovex.presentation

import androidx.appcompat.app.AppCompatActivity
import co.jalrovex.domain.ContractEntity
import com.google.firebase.messaging.RemoteMessage

interface CarrotQuestLauncher {
    fun attachActivity(activity: AppCompatActivity)
    fun init()
    fun updateUserInfo(contract: ContractEntity)
    fun showChatScreen()
    fun onDestroyActivity()
    val isInit: Boolean
    fun isCarrotPush(message: RemoteMessage): Boolean
    fun showCarrotNotification(message: RemoteMessage)
    fun sendFcmToken(token: String)
}
