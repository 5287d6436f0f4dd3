/*
 * Holds four dependencies fixed at construction: a provided config value, an installations
 * service, and deferred providers for a remote config registry and an event transport factory.
 * ConfigProvider reads the event transport provider, and SessionManagerProvider casts its holder
 * to this type.
 */
package app.providers;

import appcore.ProvidedValue;
import inject.DeferredProvider;
import installations.InstallationsService;
import remoteconfig.RemoteConfigRegistry;
import transport.EventTransportFactory;

public final class ComponentHolder {
  public final ProvidedValue config;

  public final InstallationsService transport;

  public final DeferredProvider<RemoteConfigRegistry> sessionsProvider;

  public final DeferredProvider<EventTransportFactory> configProvider;

  public ComponentHolder(ProvidedValue config, InstallationsService transport, DeferredProvider<RemoteConfigRegistry> sessionsProvider, DeferredProvider<EventTransportFactory> configProvider) {
      this.config = config;
      this.transport = transport;
      this.sessionsProvider = sessionsProvider;
      this.configProvider = configProvider;
  }
}
