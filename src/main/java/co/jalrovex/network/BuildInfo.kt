package co.jalrovex.network

/**
 * Version of the installed app, sent with every request.
 */
class BuildInfo(
    private val buildVersionCode: Int,
    val appVersion: String
) {
    fun getBuildVersion(): Int = buildVersionCode
}
