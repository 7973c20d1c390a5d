/*
 * Loads a contract's design feature states and caches them per contract and billing pair. On a
 * miss the remote features are fetched, mapped to entities, then laid over defaults for six
 * sections, so every default feature appears even when the server omits it. The merged sections
 * are flattened into one list of FeatureState and reused for ten minutes.
 */
package co.jalrovex.data.datasource

import co.jalrovex.data.DefaultDesignFeaturesBuilder
import co.jalrovex.data.caching.CacheLifetime
import co.jalrovex.data.caching.CacheStrategy
import co.jalrovex.data.caching.CachingSource
import co.jalrovex.data.network.api.ContractApi
import co.jalrovex.data.network.mapper.ContractDesignFeatureEntityMapper
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HelpFeature
import co.jalrovex.domain.entities.HomeFeature
import co.jalrovex.domain.entities.NewsFeature
import co.jalrovex.domain.entities.ProfileFeature
import co.jalrovex.domain.entities.ReportsFeature
import co.jalrovex.domain.entities.SettingsFeature
import co.jalrovex.domain.entities.State
import io.reactivex.Single
import javax.inject.Inject

internal class DesignFeaturesDatasourceImpl @Inject constructor(
    private val contractApi: ContractApi,
    private val contractDesignFeatureEntityMapper: ContractDesignFeatureEntityMapper,
    private val defaultDesignFeaturesBuilder: DefaultDesignFeaturesBuilder,
) : DesignFeaturesDatasource {

    /**
     * The key pairs contract id with billing, so the same contract under a different billing
     * string gets its own cache entry and its own request.
     */
    private val cache = CachingSource<Pair<Int, String>, List<FeatureState>>(
        getRemoteData = { (contractId, billing) ->
            contractApi
                .getContractDesignFeatures(contractId, billing)
                .map { entities ->
                    entities.map { contractDesignFeatureEntityMapper.map(it) }
                }
                .map {
                    // Each default caption is wrapped as visible, and the copies are mutable so
                    // server entries can overwrite them.
                    val defaultHome = defaultDesignFeaturesBuilder.defaultHome.mapValues { State(true, it.value) }.toMutableMap()
                    val defaultProfile = defaultDesignFeaturesBuilder.defaultProfile.mapValues { State(true, it.value) }.toMutableMap()
                    val defaultReports = defaultDesignFeaturesBuilder.defaultReports.mapValues { State(true, it.value) }.toMutableMap()
                    val defaultSettings = defaultDesignFeaturesBuilder.defaultSettings.mapValues { State(true, it.value) }.toMutableMap()
                    val defaultHelp = defaultDesignFeaturesBuilder.defaultHelp.mapValues { State(true, it.value) }.toMutableMap()
                    // mapValues builds new maps, so the overwrites below leave the builder's own
                    // defaults unchanged.
                    val defaultNews = defaultDesignFeaturesBuilder.defaultNews.mapValues { State(true, it.value) }.toMutableMap()

                    // The name prefix selects the section: main0 home, main1 profile, main2 reports,
                    // main3 news, main4 settings, main5 help
                    it.forEach { entity ->
                        when {
                            // Names with none of the six prefixes are ignored; a matching entry
                            // replaces the default visibility and caption for the key fromString
                            // returns, or adds that key if the defaults lack it.
                            entity.name.startsWith("main0") -> {
                                defaultHome[HomeFeature.fromString(entity.name)] = State(entity.visible, entity.caption)
                            }

                            entity.name.startsWith("main1") -> {
                                defaultProfile[ProfileFeature.fromString(entity.name)] = State(entity.visible, entity.caption)
                            }

                            entity.name.startsWith("main2") -> {
                                defaultReports[ReportsFeature.fromString(entity.name)] = State(entity.visible, entity.caption)
                            }

                            entity.name.startsWith("main3") -> {
                                defaultNews[NewsFeature.fromString(entity.name)] = State(entity.visible, entity.caption)
                            }

                            entity.name.startsWith("main4") -> {
                                defaultSettings[SettingsFeature.fromString(entity.name)] = State(entity.visible, entity.caption)
                            }

                            entity.name.startsWith("main5") -> {
                                defaultHelp[HelpFeature.fromString(entity.name)] = State(entity.visible, entity.caption)
                            }
                        }
                    }

                    // Sections are joined in prefix order, main0 through main5; within a section,
                    // default keys keep the builder's order, replaced keys stay in place and keys
                    // added by the server follow them.
                    defaultHome.map { home -> FeatureState.Home(home.key, home.value.visible, home.value.caption) } +
                            defaultProfile.map { profile -> FeatureState.Profile(profile.key, profile.value.visible, profile.value.caption) } +
                            defaultReports.map { reports -> FeatureState.Reports(reports.key, reports.value.visible, reports.value.caption) } +
                            defaultNews.map { news -> FeatureState.News(news.key, news.value.visible, news.value.caption) } +
                            defaultSettings.map { settings -> FeatureState.Settings(settings.key, settings.value.visible, settings.value.caption) } +
                            defaultHelp.map { help -> FeatureState.Help(help.key, help.value.visible, help.value.caption) }
                }
        }
    )

    /**
     * Passes the pair as the key with CACHE_ELSE_REQUEST and a ten-minute lifetime; the lookup and
     * expiry rules themselves live in CachingSource.
     */
    override fun getContractDesignFeatures(contractId: Int, billing: String): Single<List<FeatureState>> =
        cache.get(Pair(contractId, billing), strategy = CacheStrategy.CACHE_ELSE_REQUEST, ttl = CacheLifetime.minutes(10))
}
