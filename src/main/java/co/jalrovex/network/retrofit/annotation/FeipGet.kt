package co.jalrovex.network.retrofit.annotation

/**
 * Marks a GET call whose query is sent packed in one encoded "_body" parameter. The values name
 * the parameters sent as arrays ("not_encode" leaves the request as it is).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FeipGet(vararg val value: String)
