/*
 * Builds the home screen data as a stream of dashboard-and-news pairs for the selected contract,
 * restarting on every dashboard update signal.
 */
package co.jalrovex.domain.interactor

import co.jalrovex.domain.DashboardEntity
import co.jalrovex.domain.NewsEntity
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.DashboardRepository
import co.jalrovex.domain.repository.NewsRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class HomeInteractor @Inject constructor(private val contractRepository: ContractRepository,
                                         private val newsRepository: NewsRepository,
                                         private val dashboardRepository: DashboardRepository) {

    fun getHomeScreenInfo(): Observable<SimpleState<Pair<DashboardEntity, List<NewsEntity>>>> {
        return dashboardRepository.dashboardUpdateObservable()
                .switchMap {
                    // combineLatest emits once the single dashboard fetch and the news stream have
                    // each produced a value, then emits a new pair with the same dashboard on each
                    // later news emission.
                    contractRepository.flatMapSelectedContractFromObservable { entity ->
                        Observable.combineLatest(
                                dashboardRepository.getDashboard(entity.id,
                                                                 entity.billing).toObservable(),
                                newsRepository.getNewsObservable(entity.id,
                                                                 entity.billing),
                                BiFunction<DashboardEntity, List<NewsEntity>, Pair<DashboardEntity,
                                        List<NewsEntity>>> { t1, t2 -> Pair(t1, t2) })
                    }
                }
    }
}
