/*
 * Holds one feature module's shared services and passes setup down through a tree of child
 * modules. init stores each dependency in a lateinit field and sets initialized. It then calls
 * init on every child with the same arguments, so the whole tree shares one set of objects and
 * provider lambdas. The require accessors and getContext throw until init has run. prepare and
 * start only flip their own flags and recurse into children; nothing here ties them to init or to
 * each other, so callers choose the order.
 */
package app.contracts

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ecwid.android.intercommunication.AbstractApplication

// A feature module that receives the shared dependencies once and passes them on to its child modules.
open class ModuleHolder(
    @JvmField val name: String,
    vararg children: ModuleHolder,
) {
    /**
     * Stops init from running twice, and lets the require methods fail with a message naming the
     * module instead of a bare lateinit access error.
     */
    @JvmField
    var initialized: Boolean = false
    /**
     * Set only by init. The function-typed fields are stored, not called, so a provider runs every
     * time a caller invokes it and yields whatever it returns then. Reading any of these before
     * init throws UninitializedPropertyAccessException.
     */
    lateinit var application: AbstractApplication
    lateinit var screenLifecycle: ScreenLifecycle
    lateinit var accountContextProvider: () -> AccountContext
    lateinit var configStoreProvider: () -> FirebaseCrashlytics
    lateinit var numberFormatter: NumberFormatter
    lateinit var plainNumberFormatter: PlainNumberFormatter
    lateinit var dateFormatter: DateFormatter
    lateinit var schedulerProvider: () -> Scheduler
    lateinit var sessionProvider: () -> Session
    lateinit var resettableLabelProvider: () -> ResettableLabel
    lateinit var tokenSinkProvider: () -> TokenSink
    lateinit var recorderProvider: () -> Recorder
    lateinit var objectProvider: () -> Any
    lateinit var authState: AuthState
    lateinit var nameFormatterProvider: () -> NameFormatter
    lateinit var reportsFeatureProvider: () -> Any
    lateinit var idleCounterStateProvider: () -> IdleCounterState
    lateinit var refreshableProvider: () -> Refreshable
    lateinit var notifierProvider: () -> Notifier
    lateinit var serviceProvider: ServiceProvider
    lateinit var flushable: Flushable
    lateinit var recordStoreProvider: () -> RecordStore
    lateinit var removableByIdProvider: () -> RemovableById
    lateinit var lifecycledProvider: () -> Lifecycled
    /**
     * Set once by prepare; it only keeps a second prepare from walking the children again.
     */
    @JvmField
    var prepared: Boolean = false
    /**
     * The same once-only guard as prepared, used by start.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Fixed at construction: no method here adds or removes children, and init, prepare and start
     * visit them in this order.
     */
    @JvmField
    val children: List<ModuleHolder> = children.asList()

    /**
     * Throws a RuntimeException naming the module when init has not completed. Every require
     * accessor, and through requireApplication also getContext, calls this first.
     */
    fun checkInitialized() {
        if (!initialized) {
            throw RuntimeException("Module '$name': Call init(Context) first")
        }
    }

    /**
     * Invokes the session provider on each call rather than caching its result.
     */
    fun requireSession(): Session {
        checkInitialized()

        return sessionProvider()
    }

    fun requireApplication(): AbstractApplication {
        checkInitialized()

        return application
    }

    /**
     * Like requireSession, this runs the provider on every call.
     */
    fun requireAccountContext(): AccountContext {
        checkInitialized()

        return accountContextProvider()
    }

    fun requireAuthState(): AuthState {
        checkInitialized()

        return authState
    }

    /**
     * Parameter names differ from the fields they fill; for example, pricePrefixFormatter goes to
     * numberFormatter. The assignments below are the mapping. A second call on the same holder is
     * ignored, even with different arguments.
     */
    fun init(
        application: AbstractApplication,
        configDefinition: () -> AccountContext,
        ipProviderDefinition: () -> FirebaseCrashlytics,
        pricePrefixFormatter: NumberFormatter,
        currencyCodeFormatter: PlainNumberFormatter,
        dateFormatting: DateFormatter,
        schedulerProvider: () -> Scheduler,
        sessionProvider: () -> Session,
        resettableLabelProvider: () -> ResettableLabel,
        tokenSinkProvider: () -> TokenSink,
        recorderProvider: () -> Recorder,
        lazyObjectProvider: () -> Any,
        featureRegistryDefinition: () -> NameFormatter,
        storeSession: AuthState,
        reportsFeatureDefinition: () -> Any,
        viewModelScopes: ScreenLifecycle,
        idleCounterStateProvider: () -> IdleCounterState,
        settingsProviderDefinition: () -> Refreshable,
        presenterFactoryReference: () -> RecordStore,
        controllerFactoryReference: () -> RemovableById,
        viewFactoryReference: () -> Lifecycled,
        coroutineDispatcherProvider: () -> Notifier,
        serviceLocator: ServiceProvider,
        viewUtils: Flushable,
    ) {
        if (!initialized) {
            this.application = application
            screenLifecycle = viewModelScopes
            accountContextProvider = configDefinition
            configStoreProvider = ipProviderDefinition
            numberFormatter = pricePrefixFormatter
            plainNumberFormatter = currencyCodeFormatter
            this.schedulerProvider = schedulerProvider
            this.sessionProvider = sessionProvider
            this.resettableLabelProvider = resettableLabelProvider
            this.tokenSinkProvider = tokenSinkProvider
            this.recorderProvider = recorderProvider
            objectProvider = lazyObjectProvider
            nameFormatterProvider = featureRegistryDefinition
            authState = storeSession
            reportsFeatureProvider = reportsFeatureDefinition
            this.idleCounterStateProvider = idleCounterStateProvider
            dateFormatter = dateFormatting
            refreshableProvider = settingsProviderDefinition
            recordStoreProvider = presenterFactoryReference
            removableByIdProvider = controllerFactoryReference
            lifecycledProvider = viewFactoryReference
            notifierProvider = coroutineDispatcherProvider
            serviceProvider = serviceLocator
            flushable = viewUtils

            // Set before the children loop. A holder reached again during the loop, or initialised
            // through a second parent, therefore returns without reassigning anything.
            initialized = true

            // Children get exactly the arguments this holder received. A child already initialised
            // elsewhere keeps its earlier dependencies and does not pass these on to its own
            // children.
            for (child in children) {
                child.init(
                    application, configDefinition, ipProviderDefinition,
                    pricePrefixFormatter, currencyCodeFormatter, dateFormatting,
                    schedulerProvider, sessionProvider, resettableLabelProvider, tokenSinkProvider, recorderProvider,
                    lazyObjectProvider, featureRegistryDefinition, storeSession, reportsFeatureDefinition, viewModelScopes,
                    idleCounterStateProvider, settingsProviderDefinition, presenterFactoryReference,
                    controllerFactoryReference, viewFactoryReference,
                    coroutineDispatcherProvider, serviceLocator, viewUtils,
                )
            }
        }
    }

    /**
     * Marks this holder before recursing, so each holder is prepared at most once even if it sits
     * under several parents. prepare does not check initialized.
     */
    fun prepare() {
        if (!prepared) {
            prepared = true

            children.forEach(ModuleHolder::prepare)
        }
    }

    /**
     * The same once-only walk as prepare, with its own flag; start does not require prepare to
     * have run.
     */
    fun start() {
        if (!started) {
            started = true

            children.forEach(ModuleHolder::start)
        }
    }

    /** The holder itself: callers reach a feature module through it as through a singleton. */
    fun getInstance(): ModuleHolder = this

    /** The application this module was given at init, as a Context. */
    fun getContext(): android.content.Context = requireApplication()

    /** A feature module counts as enabled once init has set it up. */
    fun isEnabled(): Boolean = initialized
}
