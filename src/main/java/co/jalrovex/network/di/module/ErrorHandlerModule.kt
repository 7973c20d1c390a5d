package co.jalrovex.network.di.module

import co.jalrovex.network.error.handler.ApiErrorParser
import javax.inject.Provider
import toothpick.config.Module

/**
 * Binds the parser that turns the server's error bodies into ApiErrors.
 */
class ErrorHandlerModule(
    errorParserProvider: Class<out Provider<ApiErrorParser>>
) : Module() {

    init {
        bind(ApiErrorParser::class.java).toProvider(errorParserProvider).providesSingleton()
    }
}
