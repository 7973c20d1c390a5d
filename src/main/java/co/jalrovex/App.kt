/*
 * Sets up process-wide services when the app starts and exposes a shared media cache for the video
 * player. onCreate runs the steps in a fixed order: crash reporting, the Toothpick "app_scope"
 * graph, Picasso, the general notification channel, AppMetrica, and finally the launcher.
 * initAppScope must run before initPicasso, because initPicasso fills the @Inject fields from that
 * scope. The launcher's init() at the end relies on that injection having already happened. The
 * media cache is built lazily and is independent of onCreate.
 */
package co.jalrovex

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import co.jalrovex.data.datasource.DesignFeaturesDatasource
import co.jalrovex.data.datasource.DesignFeaturesDatasourceImpl
import co.jalrovex.di.module.AnalyticsModule
import co.jalrovex.di.module.ApiModule
import co.jalrovex.di.module.AppModule
import co.jalrovex.di.module.CloudMessagingModule
import co.jalrovex.di.module.RepositoryModule
import co.jalrovex.di.provider.ErrorParserProvider
import co.jalrovex.di.provider.OkHttpClientProvider
import co.jalrovex.iks.R
import co.jalrovex.network.BuildInfo
import co.jalrovex.network.di.module.ErrorHandlerModule
import co.jalrovex.network.di.module.NetworkModule
import co.jalrovex.presentation.CarrotQuestLauncher
import co.jalrovex.presentation.CarrotQuestLauncherImpl
import co.jalrovex.presentation.ExoPlayerCacheProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.squareup.picasso.Downloader
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import io.reactivex.plugins.RxJavaPlugins
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import java.io.File
import javax.inject.Inject
import okhttp3.OkHttpClient
import toothpick.Toothpick
import toothpick.config.Module

class App : Application(), ExoPlayerCacheProvider {

    companion object {
        /**
         * 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB); the L suffix makes the product a Long,
         * which the evictor takes as its size limit.
         */
        private const val CACHE_SIZE = 20 * 1024 * 1024L
    }

    /**
     * Set by Toothpick.inject in initPicasso, not by a constructor; reading either field earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var okHttpClient: OkHttpClient
    @Inject lateinit var carrotQuestLauncher: CarrotQuestLauncher

    /**
     * Built on first access and then reused; ExoPlayer's SimpleCache refuses a second instance on
     * the same folder, so everything must share this one.
     */
    override val cache: Cache by lazy {
        SimpleCache(
            File(cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(CACHE_SIZE),
            StandaloneDatabaseProvider(this)
        )
    }

    override fun onCreate() {
        super.onCreate()

        // Runs first so that later steps already have error reporting in place.
        initSentry()
        // Must precede initPicasso, which injects from the scope created here.
        initAppScope()
        initPicasso()

        val channelId = getString(R.string.general_notifications_channel_id)
        val channelName = getString(R.string.general_notifications_channel_name)
        createChannelIfNeeded(channelId, channelName)

        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        YandexMetrica.activate(this, config)
        YandexMetrica.enableActivityAutoTracking(this)

        // Works only because initPicasso has already injected carrotQuestLauncher.
        carrotQuestLauncher.init()
    }

    private fun initSentry() {
        // A failure here is printed and swallowed, so startup continues without reporting. Once
        // the handler is set, RxJava errors with no subscriber to take them go to Sentry instead
        // of crashing.
        try {
            SentryAndroid.init(this)
            RxJavaPlugins.setErrorHandler { Sentry.captureException(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAppScope() {
        // openScope returns the existing scope for a name or creates it; initPicasso opens the
        // same name to get this graph.
        val scope = Toothpick.openScope("app_scope")
        scope.installModules(
            AppModule(this),
            ErrorHandlerModule(ErrorParserProvider::class.java),
            NetworkModule(
                okHttpClientProvider = OkHttpClientProvider::class.java,
                baseUrl = System.getProperty("iks.server", "https://api-lk.example"),
                buildInfo = BuildInfo(
                    buildVersionCode = 11,
                    appVersion = "1.5.0-iks-play-services"
                )
            ),
            RepositoryModule(),
            AnalyticsModule(),
            CloudMessagingModule(),
            ApiModule(),

            object : Module() {
                // Binds the interface to its implementation as one shared instance within this
                // scope.
                init {
                    bind(DesignFeaturesDatasource::class.java)
                        .to(DesignFeaturesDatasourceImpl::class.java)
                        .singleton()
                }
            },

            object : Module() {
                init {
                    // Supplies the implementation injected into the carrotQuestLauncher field.
                    bind(CarrotQuestLauncher::class.java)
                        .to(CarrotQuestLauncherImpl::class.java)
                        .singleton()
                }
            }
        )
    }

    private fun initPicasso() {
        // Fills every @Inject field of App, including okHttpClient used just below.
        Toothpick.inject(this, Toothpick.openScope("app_scope"))
        val downloader: Downloader = OkHttp3Downloader(okHttpClient)
        val builder = Picasso.Builder(this)
        builder.downloader(downloader)
        // Picasso throws if a singleton already exists, so this must run before any Picasso.get()
        // call.
        Picasso.setSingletonInstance(builder.build())
    }

    private fun createChannelIfNeeded(channelId: String, channelName: String) {
        // Notification channels exist only from API 26; older versions skip this entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.enableVibration(true)
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build())
            // Re-creating an existing id keeps that channel's sound, vibration and importance, so
            // changes to them only reach new installs.
            nm.createNotificationChannel(channel)
        }
    }
}
