/*
 * Supplies the app's ApiErrorParser as an IksApiErrorParser built from the injected
 * ResourceManager, and creates a new parser on every get() call.
 */
package co.jalrovex.di.provider

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.data.error.IksApiErrorParser
import co.jalrovex.network.error.handler.ApiErrorParser
import javax.inject.Inject
import javax.inject.Provider

class ErrorParserProvider @Inject constructor(
    private val resourceManager: ResourceManager
) : Provider<ApiErrorParser> {

    override fun get(): ApiErrorParser {
        return IksApiErrorParser(resourceManager)
    }
}
