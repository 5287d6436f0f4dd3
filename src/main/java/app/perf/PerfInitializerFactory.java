/*
 * A dependency-injection provider that builds the performance monitoring entry point from seven
 * upstream providers. Each get() call reads every provider in field order and constructs a new
 * FirebasePerformance. The constructor only stores the factories, so no dependency is resolved
 * until get() runs.
 */
package app.perf;

import app.appmodule.AppProviderFactory;
import app.configmodule.ConfigResolverProviderFactory;
import app.di6.InjectionProvider;
import app.inject.Provider;
import app.installations.InstallationsProvider;
import app.installationsmodule.InstallationsProviderFactory;
import app.perfconfig.ConfigResolver;
import app.perfmodule.SessionManagerProviderFactory;
import app.perfmodule.TransportProviderFactory;
import app.platform.ProvidedValue;
import app.remoteconfig.SettingsManager;
import app.remoteconfigmodule.RemoteConfigManagerProviderFactory;
import app.settingsmodule.SettingsProviderFactory;
import app.transport.TransportFactory;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import functional.ValueProvider;

public final class PerfInitializerFactory implements InjectionProvider {

	public final ValueProvider<ProvidedValue> firebaseApp;
	/**
	 * get() yields a Provider, not a SettingsManager, and that inner provider is passed on without
	 * being resolved here.
	 */
	public final ValueProvider<Provider<SettingsManager>> settingsProvider;
	public final ValueProvider<InstallationsProvider> installationsProvider;
	/**
	 * Like the settings field, this holds a provider of a provider. The transport factory itself
	 * is not obtained in this class.
	 */
	public final ValueProvider<Provider<TransportFactory>> transportProvider;
	public final ValueProvider<RemoteConfigManager> remoteConfigManager;
	public final ValueProvider<ConfigResolver> configResolver;
	public final ValueProvider<SessionManager> sessionManager;

	public PerfInitializerFactory(
			final AppProviderFactory firebaseApp,
			SettingsProviderFactory settingsProvider,
			InstallationsProviderFactory installationsProvider,
			TransportProviderFactory transportProvider,
			RemoteConfigManagerProviderFactory remoteConfigManager,
			ConfigResolverProviderFactory configResolver,
			SessionManagerProviderFactory sessionManager
	) {
		super();
		// Each factory is stored as a ValueProvider and not queried yet, so building this object
		// has no side effects.
		this.firebaseApp = firebaseApp;
		this.settingsProvider = settingsProvider;
		this.installationsProvider = installationsProvider;
		this.transportProvider = transportProvider;
		this.remoteConfigManager = remoteConfigManager;
		this.configResolver = configResolver;
		this.sessionManager = sessionManager;
	}

	@Override
	public final Object get() {
		// The upstream providers are queried in a fixed order, one per constructor argument.
		ProvidedValue firebaseApp = this.firebaseApp.get();
		Provider<SettingsManager> settingsProvider = this.settingsProvider.get();
		InstallationsProvider installationsProvider = this.installationsProvider.get();
		Provider<TransportFactory> transportProvider = this.transportProvider.get();
		RemoteConfigManager remoteConfigManager = this.remoteConfigManager.get();
		ConfigResolver configResolver = this.configResolver.get();
		SessionManager sessionManager = this.sessionManager.get();
		// The arguments keep the same order as the fields. Swapping two of the same type would
		// compile but wire the wrong dependency.
		return new FirebasePerformance(
				firebaseApp,
				settingsProvider,
				installationsProvider,
				transportProvider,
				remoteConfigManager,
				configResolver,
				sessionManager
		);
	}
}
