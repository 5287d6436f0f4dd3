/*
 * Plays two roles depending on what it holds. As a provider it returns the SessionManager
 * singleton; as a config factory it builds a scanner config for the held client. Calling the role
 * that does not match the holder fails with ClassCastException.
 */
package app.providers;

import com.google.firebase.perf.session.SessionManager;

import app.barcode4.BarcodeUtils;
import app.di6.InjectionProvider;
import app.helpers.OrderHelper;
import options.OptionsHolder;
import scanning.ClientType;
import scanning.ConfigFactory;
import scanning.ScannerClient;
import scanning.ScannerConfig;
import scanning.ScannerConfigBuilder;
import scanning.ScannerOptions;

// Holds a ComponentHolder when used as a provider, or a ScannerClient when used as a config factory.
public final class SessionManagerProvider implements InjectionProvider, ConfigFactory {
    public final Object holder;

    public SessionManagerProvider(Object holder) {
        this.holder = holder;
    }

    @Override
    public ScannerConfig buildConfig() {
        ScannerClient client = (ScannerClient) this.holder;
        ScannerConfigBuilder builder = new ScannerConfigBuilder();
        // The thick client type is chosen only when the barcode module is available; otherwise the
        // thin type is used.
        builder.clientType = BarcodeUtils.isBarcodeModuleAvailable() ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
        OptionsHolder optionsHolder = new OptionsHolder(2);
        optionsHolder.client = client;
        builder.options = new ScannerOptions(optionsHolder);

        return new ScannerConfig(builder, 0);
    }

    @Override
    public Object get() {
        ((ComponentHolder) this.holder).getClass();
        SessionManager result = SessionManager.getInstance();
        OrderHelper.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
