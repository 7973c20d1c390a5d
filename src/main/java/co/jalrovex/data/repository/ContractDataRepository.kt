/*
 * Keeps the user's contracts, the selected contract and per-contract details, using the local
 * contract store, the contract API and in-memory caches. A contract refresh reads the first stored
 * contract and uses its id and billing to refresh the auth token. It then picks the selected
 * contract from the response, maps the list and stores it. Every list consumer reads the same
 * shared state. Selection is held in a relay and joined with that list state, so the
 * `flatMapSelected*` and `makeRequestWithSelectedContract` helpers run requests against whichever
 * contract is currently selected. Phones, emails and params are cached per contract, and
 * successful edits signal `contractDetailsUpdateRelay`.
 */
package co.jalrovex.data.repository

import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.data.SharedStateSingleRequest
import co.jalrovex.data.dao.ContractsDao
import co.jalrovex.data.datasource.DesignFeaturesDatasource
import co.jalrovex.data.network.api.ContractApi
import co.jalrovex.data.network.mapper.ContactEmailEntityMapper
import co.jalrovex.data.network.mapper.ContactPhoneEntityMapper
import co.jalrovex.data.network.mapper.ContractDesignFeatureEntityMapper
import co.jalrovex.data.network.mapper.ContractEntityDataMapper
import co.jalrovex.data.network.mapper.ContractParamsEntityDataMapper
import co.jalrovex.domain.ContactEmailEntity
import co.jalrovex.domain.ContactPhoneEntity
import co.jalrovex.domain.ContractEntity
import co.jalrovex.domain.ContractParamsEntity
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.error.NoContractsAvailable
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.network.AuthHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * All state below lives in this instance, so every caller must share one instance for the
 * selection and caches to agree.
 */
class ContractDataRepository @Inject constructor(
    private val authHolder: AuthHolder,
    private val contractParamsEntityDataMapper: ContractParamsEntityDataMapper,
    private val contractEntityDataMapper: ContractEntityDataMapper,
    private val contactPhoneEntityMapper: ContactPhoneEntityMapper,
    private val contactEmailEntityMapper: ContactEmailEntityMapper,
    private val contractDesignFeatureEntityMapper: ContractDesignFeatureEntityMapper,
    private val contractsDao: ContractsDao,
    private val contractApi: ContractApi,
    private val designFeatureDatasource: DesignFeaturesDatasource
) : ContractRepository {

    /**
     * A null wrapped value means no contract is selected yet. The default makes new subscribers
     * receive the current selection at once.
     */
    private val selectedContractRelay = BehaviorRelay.createDefault(PrimitiveWrapper<Int?>(null))
    /**
     * Emits true after each successful detail edit. The initial true gives a new subscriber one
     * value straight away.
     */
    private val contractDetailsUpdateRelay = BehaviorRelay.createDefault(true)

    /**
     * The three caches use the key "contractId:billing". For example, contract 7 with billing "b1"
     * is stored under "7:b1".
     */
    private val contractPhonesMap = mutableMapOf<String, List<ContactPhoneEntity>>()
    private val contractEmailsMap = mutableMapOf<String, List<ContactEmailEntity>>()
    private val contractParamsMap = mutableMapOf<String, ContractParamsEntity>()

    /**
     * When there are no stored contracts, the request fails with NoContractsAvailable and the
     * network is not called. On success, the mapped list is written back to the store. The mapper
     * gets false for the first contract in the response and true for all others.
     */
    private val contractsSharedState = SharedStateSingleRequest({
        Single.fromCallable {
            val contracts = contractsDao.get()
            if (contracts.isNullOrEmpty()) {
                throw NoContractsAvailable()
            }
            contracts.first()
        }
            .flatMap {
                // The token and selection are updated in doOnSuccess, before the list is mapped
                // and stored.
                contractApi.refreshToken(it.id, it.billing)
                    .doOnSuccess { response ->
                        authHolder.setToken(response.token)
                        // Keeps the current selection if it is still in the response; otherwise
                        // the first returned contract is chosen. With selection 5, ids [3, 5] keep
                        // 5, while ids [3, 4] give 3. An empty contract list makes first() throw,
                        // which fails the request.
                        val selectedId = selectedContractRelay.value?.value
                        val newSelectedId =
                            response.contracts.find { selectedId != null && it.id == selectedId }?.id
                                ?: response.contracts.first().id
                        selectedContractRelay.accept(PrimitiveWrapper(newSelectedId))
                    }
            }
            .map { refresh ->
                refresh.contracts.mapIndexed { index, contractNetworkModel ->
                    contractEntityDataMapper.map(
                        contractNetworkModel,
                        index != 0
                    )
                }
            }
            .doOnSuccess { contractsDao.put(it) }
    })

    /**
     * The list state comes from the shared request, so all subscribers see the same loading, data
     * and error values.
     */
    override fun getContractsUpdateObservable(): Observable<SimpleState<List<ContractEntity>>> =
        contractsSharedState.stateObservable()

    /**
     * hide() stops callers from pushing values into the relay.
     */
    override fun contractDetailsUpdateObservable() = contractDetailsUpdateRelay.hide()

    /**
     * Runs the refresh pipeline above again; subscribers receive the new state.
     */
    override fun onContractStateUpdate() {
        contractsSharedState.refreshState()
    }

    /**
     * Each new list state re-subscribes to the selection relay, so either a list update or a
     * selection change emits a new state. The data is null while the list is missing or when the
     * selected id is not in it. Loading and error are copied from the list state.
     */
    override fun selectedContractObservable(): Observable<SimpleState<ContractEntity>> {
        return getContractsUpdateObservable()
            .switchMap { stateCtx ->
                selectedContractRelay
                    .map { id ->
                        SimpleState(
                            stateCtx.data?.find { id.value == it.id },
                            stateCtx.loading,
                            stateCtx.error
                        )
                    }
            }
    }

    /**
     * The id is not checked against the list; an unknown id makes selectedContractObservable emit
     * null data.
     */
    override fun selectContract(contractId: Int) {
        selectedContractRelay.accept(PrimitiveWrapper(contractId))
    }

    override fun addLink(
        contractId: Int,
        billing: String,
        login: String,
        password: String
    ): Completable {
        // The credentials go in the JSON body. The Completable completes only after the contract
        // list has been refreshed.
        return contractApi.addLink(contractId, billing, JsonObject().apply {
            addProperty("login", login)
            addProperty("password", password)
        })
            .flatMap { contractsSharedState.refreshStateSingle() }
            .ignoreElement()
    }

    override fun closeLink(
        contractId: Int,
        billing: String,
        contractRemoveId: Int,
        billingRemove: String
    ): Completable {
        // The body names the contract to unlink. As with addLink, the call completes after the
        // list is refreshed.
        return contractApi.closeLink(contractId, billing, JsonObject().apply {
            addProperty("contract", contractRemoveId)
            addProperty("billing", billingRemove)
        })
            .flatMap { contractsSharedState.refreshStateSingle() }
            .ignoreElement()
    }

    override fun getContractParams(
        contractId: Int,
        billing: String,
        forceRefresh: Boolean
    ): Single<ContractParamsEntity> {
        // A cached value is returned unless forceRefresh is true. A failed request leaves the
        // cache unchanged.
        val fromCache = contractParamsMap["$contractId:$billing"]
        if (fromCache != null && !forceRefresh) {
            return Single.just(fromCache)
        }

        return contractApi.getParams(contractId, billing)
            .map { contractParamsEntityDataMapper.map(it) }
            .doOnSuccess {
                contractParamsMap["$contractId:$billing"] = it
            }
    }

    override fun getContractFullName(contractId: Int, billing: String): Single<String> {
        // A missing name becomes an empty string instead of an error.
        return contractApi.getContractFullName(contractId, billing)
            .map { it.fullName ?: "" }
    }

    override fun updateContractFullName(
        contractId: Int,
        billing: String,
        name: String
    ): Completable {
        return contractApi.setContractFullName(contractId, billing, JsonObject().apply {
            addProperty("value", name)
        }).doOnComplete {
            contractDetailsUpdateRelay.accept(true)
        }
    }

    override fun getContractContactPhones(
        contractId: Int,
        billing: String,
        forceRefresh: Boolean
    ): Single<List<ContactPhoneEntity>> {
        // Same cache rule as getContractParams. Phones are sorted by their server index before
        // mapping.
        val fromCache = contractPhonesMap["$contractId:$billing"]
        if (fromCache != null && !forceRefresh) {
            return Single.just(fromCache)
        }

        return contractApi.getContractContactPhones(contractId, billing)
            .map { models -> models.sortedBy { it.index } }
            .map { models -> models.map(contactPhoneEntityMapper::map) }
            .doOnSuccess {
                synchronized(contractPhonesMap) {
                    contractPhonesMap["$contractId:$billing"] = it
                }
            }
    }

    override fun updateContractContactPhones(
        contractId: Int,
        billing: String,
        phones: List<ContactPhoneEntity>
    ): Single<List<ContactPhoneEntity>> {
        // The index is rebuilt from list position and is 1-based, so the list's order becomes the
        // saved order. For [a, b], a gets 1 and b gets 2.
        val newPhones = JsonArray().apply {
            phones.forEachIndexed { index, model ->
                add(JsonObject().apply {
                    addProperty("phone", model.phone)
                    addProperty("comment", model.comment)
                    addProperty("index", index + 1)
                })
            }
        }

        // The "value" field holds the JSON text of {"phones": [...]}, not a nested object. The
        // cache then stores the list as passed in, without re-reading it from the server.
        return contractApi.setContractContactPhones(
            contractId, billing,
            JsonObject().apply { addProperty("value", JsonObject().apply { add("phones", newPhones) }.toString()) })
            .toSingleDefault(phones)
            .doOnSuccess {
                contractPhonesMap["$contractId:$billing"] = it
                contractDetailsUpdateRelay.accept(true)
            }
    }

    override fun getContractContactEmails(
        contractId: Int,
        billing: String,
        forceRefresh: Boolean
    ): Single<List<ContactEmailEntity>> {
        // Same cache rule as for phones, but with no sorting.
        val fromCache = contractEmailsMap["$contractId:$billing"]
        if (fromCache != null && !forceRefresh) {
            return Single.just(fromCache)
        }

        return contractApi.getContractContactEmails(contractId, billing)
            .map { models -> models.map(contactEmailEntityMapper::map) }
            .doOnSuccess {
                synchronized(contractPhonesMap) {
                    contractEmailsMap["$contractId:$billing"] = it
                }
            }
    }

    override fun updateContractContactEmails(
        contractId: Int,
        billing: String,
        emails: List<ContactEmailEntity>
    ): Single<List<ContactEmailEntity>> {
        // Emails carry no index, so only the array order conveys their order.
        val newEmails = JsonArray().apply {
            emails.forEachIndexed { index, model ->
                add(JsonObject().apply {
                    addProperty("email", model.email)
                    addProperty("comment", model.comment)
                })
            }
        }

        // Same payload shape as for phones, with the array under "emails"; the cache keeps the
        // list as passed.
        return contractApi.setContractContactEmails(
            contractId, billing,
            JsonObject().apply { addProperty("value", JsonObject().apply { add("emails", newEmails) }.toString()) })
            .toSingleDefault(emails)
            .doOnSuccess {
                contractEmailsMap["$contractId:$billing"] = it
                contractDetailsUpdateRelay.accept(true)
            }
    }

    override fun updateBirthday(contractId: Int, billing: String, date: LocalDate): Completable {
        // The date is sent as dot-separated text with day first, a two-digit day and month, and a
        // four-digit year. No cache or relay is updated.
        return contractApi.setContractParamBirthday(
            contractId, billing,
            JsonObject().apply { addProperty("value", date.toString("dd.MM.yyyy")) })
    }

    override fun getContractDesignFeatures(
        contractId: Int,
        billing: String
    ): Single<List<FeatureState>> {
        return designFeatureDatasource.getContractDesignFeatures(contractId, billing)
    }

    /**
     * Passes the selected contract's id and billing to the request.
     */
    override fun <T> flatMapSelectedContract(request: (contractId: Int, billing: String) -> Single<T>): Observable<SimpleState<T>> {
        return flatMapSelectedContractDetails { request(it.id, it.billing) }
    }

    /**
     * Turns the Single into an Observable for the shared implementation below.
     */
    override fun <T> flatMapSelectedContractDetails(request: (contract: ContractEntity) -> Single<T>): Observable<SimpleState<T>> {
        return flatMapSelectedContractFromObservable { request(it).toObservable() }
    }

    override fun <T> flatMapSelectedContractFromObservable(request: (contract: ContractEntity) -> Observable<T>): Observable<SimpleState<T>> {
        // throttleLast emits the latest state at most once per 300 ms. distinctUntilChanged then
        // drops states whose data, error and loading all match the previous one, so the request is
        // not re-run for repeats. switchMap drops an in-flight request when a new state arrives.
        return selectedContractObservable()
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged { a, b -> a.data == b.data && a.error == b.error && a.loading == b.loading }
            .switchMap { stateContext ->
                if (stateContext.data != null) {
                    // Emits a loading state first, then the result or the request's error wrapped
                    // as a state, so a failing request does not end the stream.
                    Observable.merge(
                        Observable.just(SimpleState<T>(null, true, null)),
                        request(stateContext.data)
                            .map { SimpleState<T>(it, false, null) }
                            .onErrorReturn { SimpleState<T>(null, false, it) }
                    )
                } else {
                    // With no contract, the request is skipped and the list's loading flag and any
                    // error are passed through.
                    if (stateContext.error != null) {
                        Observable.just(
                            SimpleState<T>(
                                null,
                                stateContext.loading,
                                stateContext.error
                            )
                        )
                    } else {
                        Observable.just(
                            SimpleState<T>(
                                null,
                                stateContext.loading,
                                null
                            )
                        )
                    }
                }
            }
    }

    override fun <T> makeRequestWithSelectedContract(request: (Int, String) -> Single<T>): Single<T> {
        // Waits for the first state that is not loading, runs the request once with that contract,
        // and otherwise fails with the state's error.
        return selectedContractObservable()
            .throttleLatest(300, TimeUnit.MILLISECONDS)
            .filter { !it.loading }
            .firstOrError()
            .flatMap { it.data?.let { contract -> request(contract.id, contract.billing) } ?: Single.error(it.error!!) }
    }
}
