/*
 * Singleton ConfigProvider whose provide() evaluates the pb_2.c.zza().a() chain again on every
 * call.
 */
package app.converters;

import com.google.android.gms.internal.measurement.pb_2;

import java.util.List;

public final class DefaultServiceSupplier implements ConfigProvider{
    public   static final DefaultServiceSupplier INSTANCE = new    DefaultServiceSupplier();

    @Override
    public final Object provide() {
        List realms =RealmModel.items;
        return  pb_2.c.zza().a();
    }


}
