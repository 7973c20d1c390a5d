/*
 * Binds ContractApi to its provider, whose one created instance is reused for every injection.
 */
package co.jalrovex.di.module

import co.jalrovex.data.network.api.ContractApi
import co.jalrovex.di.provider.ContractApiProvider
import toothpick.config.Module

class ApiModule : Module() {

    init {
        bind(ContractApi::class.java).toProvider(ContractApiProvider::class.java).providesSingleton()
    }
}
