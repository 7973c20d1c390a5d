/*
 * Supplies the ContractApi by having the injected Retrofit instance generate an implementation of
 * the interface.
 */
package co.jalrovex.di.provider

import co.jalrovex.data.network.api.ContractApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class ContractApiProvider @Inject constructor(
    private val retrofit: Retrofit
) : Provider<ContractApi> {

    override fun get(): ContractApi {
        return retrofit.create(ContractApi::class.java)
    }
}
