/*
 * Creates and holds the app-wide objects for one Application. Most are built together with the
 * component, while the database, the Rx task runner and the analytics tracker are built on first
 * request through Kotlin lazy delegates. Most accessors return the held instance, but toaster(),
 * brandConfig(), userCredentials(), myAccountApi() and myAccountInfoPreference() build a new
 * object on each call and read the settings again each time. myAccountApi() also writes the global
 * TortevoUrl.baseUrl before each client is built.
 */
package com.tortevo.mobile.inject

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.analytics.firebase.FirebaseAnalyticsTracker
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.JsonPreference
import com.tortevo.mobile.core.settings.Settings
import com.tortevo.mobile.core.stats.StatsRendererFactory
import com.tortevo.mobile.core.storage.room.TortevoDatabase
import com.tortevo.mobile.core.usecases.RxTaskRunner
import com.tortevo.mobile.core.util.AppUserDataCleanerUseCase
import com.tortevo.mobile.core.util.BrandConfig
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IAppUserDataCleanerUseCase
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.dynamic_features.FeatureRepositoryImplementation
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.tabbed.model.MyAccountInfo

import javax.inject.Provider

import okhttp3.OkHttpClient

/**
 * The application-scoped objects, built by hand where a Dagger component would build them. Screens build their own
 * objects from these.
 */
class AppComponent(private val application: Application) {

    /**
     * Shared by the feature repository and by each accessor below that reads a setting.
     */
    private val settings = Settings(application)
    /**
     * One mapper for the database, the API client and the JSON preference; JSON properties with no
     * matching field are skipped instead of failing deserialization.
     */
    private val objectMapper: ObjectMapper = jacksonObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    /**
     * One OkHttp client for every MyAccountClient that myAccountApi() builds, so they share its
     * connection pool.
     */
    private val authorizableHttpClient = OkHttpClient()
    private val systemUtils = SystemUtils()
    private val dateTimeUseCase = DateTimeUseCase()
    private val localeUrlManager = LocaleUrlManager()
    private val featureRepository = FeatureRepositoryImplementation(settings)
    private val statsRendererFactory = StatsRendererFactory()
    /**
     * Queries ConnectivityManager on every get(), so callers see the current network, or null when
     * none is active.
     */
    private val networkInfoProvider = Provider<NetworkInfo?> {
        (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    }
    /**
     * Built on the first call to database() or appUserDataCleanerUseCase(), then reused; the
     * default lazy mode is synchronized, so concurrent first calls still build it only once.
     */
    private val database by lazy { TortevoDatabase(application, objectMapper) }
    private val rxTaskRunner by lazy { RxTaskRunner(application, networkInfoProvider, systemUtils) }
    private val analyticsTracker by lazy {
        // Only a setting equal to "true", ignoring case, turns dry run on; the setting is read
        // once, when the tracker is first built.
        FirebaseAnalyticsTracker(application, settings.get(Settings.ANALYTICS_DRY_RUN).toBoolean())
    }

    fun context(): Context = application

    fun settings() = settings

    fun objectMapper() = objectMapper

    /** The signed-in user's credentials: the code has no sign-in, so they come from the settings. */
    fun userCredentials() = UserCredentials(settings.get(Settings.USER_UUID), settings.get(Settings.USER_TOKEN))

    fun myAccountApi(): MyAccountApi {
        // Writes global state on each call, before the client is built.
        TortevoUrl.baseUrl = settings.get(Settings.BASE_URL)
        return MyAccountClient(userCredentials(), objectMapper, authorizableHttpClient)
    }

    fun networkInfoProvider() = networkInfoProvider

    fun systemUtils(): ISystemUtils = systemUtils

    fun dateTimeUseCase(): IDateTimeUseCase = dateTimeUseCase

    /**
     * A new Toaster on each call.
     */
    fun toaster(): IToaster = Toaster(application)

    fun brandConfig(): IBrandConfig = BrandConfig(settings.get(Settings.BRAND_NAME))

    fun localeUrlManager() = localeUrlManager

    fun featureRepositoryImplementation() = featureRepository

    fun statsRendererFactory() = statsRendererFactory

    fun database() = database

    /** A new wrapper on each call, so each subscriber keeps its own subscription to the one stored value. */
    fun myAccountInfoPreference(): IPreference<MyAccountInfo?> = JsonPreference(
        application.getSharedPreferences(PreferenceUtils.USER_PREFERENCES, Context.MODE_PRIVATE),
        PreferenceUtils.MY_ACCOUNT_INFO, MyAccountInfo::class.java, objectMapper)

    fun rxTaskRunner() = rxTaskRunner

    /**
     * Reading database and rxTaskRunner here builds either lazy object that does not exist yet.
     */
    fun appUserDataCleanerUseCase(): IAppUserDataCleanerUseCase =
        AppUserDataCleanerUseCase(application, database, rxTaskRunner)

    fun analyticsTracker(): AnalyticsTracker = analyticsTracker
}
