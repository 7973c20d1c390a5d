package io.jaldafen.android.data.db.popup

/**
 * Class represents Pop-up data in case of it should be saved into database.
 */
data class PopUpDbEntity(
        var id: String,
        val state: String,
        var bodyJson: String,
        val expirationTime: Long, val backgroundColor: String)
