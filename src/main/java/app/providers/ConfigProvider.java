/*
 * Supplies the holder's deferred event transport provider itself, not a resolved factory. It
 * passes the provider through OrderHelper.checkNotNull, with a message for null results, before
 * returning it.
 */
package app.providers;

import app.di6.InjectionProvider;
import app.helpers.OrderHelper;
import inject.DeferredProvider;
import transport.EventTransportFactory;

public final class ConfigProvider implements InjectionProvider {
  public final ComponentHolder holder;

  public ConfigProvider(ComponentHolder holder) {
    this.holder = holder;
  }

  @Override 
  public Object get() {
    DeferredProvider<EventTransportFactory> result = this.holder.configProvider;
    OrderHelper.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
