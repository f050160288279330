/*
 * Boots the application process. onCreate builds the Dagger graph from a core component and a
 * real-time messaging component, injects its own fields, then uses them to set up link handling,
 * analytics, WorkManager, crash reporting, the socket connection, theming and the RxJava error
 * hook. The component and the injected fields are shared state that every later step reads, so
 * injection must come first. The class also answers dagger.android as HasAndroidInjector and
 * serves SetupProvider and LegacyCodeDependencyProvider calls by delegating to the built
 * component.
 */
package com.dravono.apps.android

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.StrictMode

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.WorkManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.dravono.apps.android.di.component.AppComponent
import com.dravono.apps.android.di.component.DaggerAppComponent
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.notification.AppNotificationManager
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.observer.ContextObserver
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.common.error.CrashExceptionLogger
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.di.CoreComponents
import com.dravono.apps.core.ui.utils.SetupProvider
import com.dravono.apps.core.ui.utils.WebLinkOpener
import com.dravono.apps.core.ui.utils.legacyUtils.LegacyCodeDependencyProvider
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.dravono.apps.socket.DaggerRtmComponent
import com.dravono.apps.socket.RtmConfig
import com.dravono.apps.socket.repositories.RtmServiceConnector
import com.dravono.apps.tracking.EventTracker

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import network.MapWorkerFactory

import app.tempfile.TempFileManager
import app.platform.ConnectivityMonitor
import app.deeplink.SupportedLinksFactory
import app.di.core.AppColoring
import fileshare.TempFileUriGenerator

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import config.AppConfig

import firebase.LocalFirebaseApp

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

open class DravonoApp : Application(),
    HasAndroidInjector,
    SetupProvider, LegacyCodeDependencyProvider {

    /**
     * Like every lateinit field here, this is set only by component.inject(this) in
     * initDependencies; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var appStateManager: ConnectivityMonitor

    @Inject
    lateinit var scanWorkerFactory: MapWorkerFactory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var linkValidatorGenerator: SupportedLinksFactory

    @Inject
    lateinit var dravonoAnalytics: EventTracker

    @Inject
    lateinit var tmpFileManager: TempFileManager

    @Inject
    lateinit var sharedPreferencesManager: PreferencesManager

    @Inject
    lateinit var rtmContextObserver: ContextObserver

    @Inject
    lateinit var socketRepository: RtmServiceConnector

    @Inject
    lateinit var notificationHelper: AppNotificationManager

    /**
     * Built once in initDependencies; setupCrashReporter and the provider overrides read it, so
     * they fail if called before onCreate has run initDependencies.
     */
    private lateinit var component: AppComponent

    private var appContext: Context? = null

    /**
     * These return the same literals passed to AppConfig in initDependencies; change them together
     * or the two reports disagree.
     */
    override fun getVersionName(): String = "4.73.3-1"
    override fun getApplicationId(): String = "com.dravono.apps.android.kfg2020"


    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope;
     * with no dispatcher given, launched work runs on Dispatchers.Default. The same scope goes to
     * CoreComponents and rtmContextObserver.
     */
    private val applicationScope = CoroutineScope(SupervisorJob())

    /**
     * The factories force this order: the core and RTM components must exist before the app
     * component that takes both, and inject(this) comes last because it needs the finished graph.
     */
    private fun initDependencies() {
        val config = AppConfig(
            "com.dravono.apps.android.kfg2020",
            "event.app.platform.example",
            "https://api.platform.example",
            "wss://api.platform.example/subscriptions",
            "https://chat-api.platform.example/graphql",
            "wss://chat-api.platform.example/subscriptions",
            "https://t.platform.example/",
            "4.73.3-1",
            "kfg2020",
            false,
            "dravono"
        )
        val core = CoreComponents.factory().create(
            config,
            this,
            applicationScope
        )

        val rtmComponent = DaggerRtmComponent.factory().create(
            RtmConfig("wss://rtm.platform.example")
        )
        component = DaggerAppComponent.factory().create(
            core,
            rtmComponent
        )

        component.inject(this)
    }

    private fun configureAnalytics() {
        analytics.setAnalyticsCollectionEnabled(true)
        CrashReporter.setLanguageKey()
        analytics.setUserProperty(
            "env",
            "prod",
        )
    }

    /**
     * Reads six deep-link and eleven universal-link patterns from resources and stores the
     * factory's result statically in WebLinkOpener for later link checks; it needs the injected
     * linkValidatorGenerator, so it runs after injection.
     */
    private fun setupLinkHandling() {
        val deepLinks = listOf(
            getString(R.string.deep_link_chat),
            getString(R.string.deep_link_event),
            getString(R.string.deep_link_exhibitor),
            getString(R.string.deep_link_external),
            getString(R.string.deep_link_notification),
            getString(R.string.deep_link_session)
        )
        val universalLinks = listOf(
            getString(R.string.universal_link_event),
            getString(R.string.universal_link_exhibitor),
            getString(R.string.universal_link_product),
            getString(R.string.universal_link_session),
            getString(R.string.universal_link_person),
            getString(R.string.universal_link_products),
            getString(R.string.universal_link_products_category),
            getString(R.string.universal_link_people),
            getString(R.string.universal_link_plannings),
            getString(R.string.universal_link_bravano),
            getString(R.string.universal_link_chatroom)
        )
        WebLinkOpener.setSupportedLinks(
            linkValidatorGenerator.buildSupportedLinks(
                deepLinks, universalLinks
            )
        )
    }

    private fun setupCrashReporter(logger: CrashExceptionLogger) {
        CrashReporter.setLogger(logger)
    }

    /**
     * WorkManager.initialize may run only once per process and throws on a second call; here it
     * makes workers come from the injected scanWorkerFactory instead of the default factory.
     */
    private fun initWorkManager() {
        WorkManager.initialize(
            this,
            Configuration.Builder()
                .setWorkerFactory(scanWorkerFactory)
                .build()
        )
    }

    /**
     * Until this runs at the end of onCreate, errors RxJava cannot deliver get RxJava's default
     * handling rather than UndeliverableHandler.
     */
    private fun setRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(UndeliverableHandler.instance)
    }
    
    override fun onCreate() {
        super.onCreate()
        // Called before the graph is built and FirebaseAnalytics is injected.
        LocalFirebaseApp.initialize(this)
        initDependencies()
        emptyStep()
        setupLinkHandling()
        appStateManager.register(this)
        appContext = applicationContext
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .build()
        )
        configureAnalytics()
        initWorkManager()
        setupCrashReporter(component.crashExceptionLogger())

        dravonoAnalytics.flushEvents()
        socketRepository.connect()
        rtmContextObserver.observe(applicationScope)

        tmpFileManager.cleanupTempFiles()
        // Applied before any activity starts, so the stored theme mode holds from the first
        // screen.
        AppCompatDelegate.setDefaultNightMode(sharedPreferencesManager.themeMode)
        setRxErrorHandler()
    }

    /**
     * dagger.android finds this injector through the Application to inject activities and other
     * Android classes; it is valid only after onCreate has injected it.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return injector
    }

    // Intentionally empty.
    private fun emptyStep() {}

    /**
     * These overrides reach into the component on every call, so they too need initDependencies to
     * have run.
     */
    override fun accessRepository() = component.accessRepository()

    override fun legacyRepository() = component.legacyRepository()

    override fun userRepository() = component.userRepository()

    override fun utilityRepository() = component.utilityRepository()

    override fun dateFormatter() = component.dateFormatter()

    override fun getMainActivity(context: Context): Intent = MainActivity.createIntent(context)

    override fun getWelcomeActivity(context: Context): Intent = WelcomeActivity.createIntent(context)

    override fun getDefaultColoring(): AppColoring = component.coloringManager().getDefaultColoring()

    override val tmpFileProviderUriGenerator: TempFileUriGenerator
        get() = component.getTmpFileProviderUriGenerator()
}
