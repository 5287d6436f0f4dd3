/*
 * Initializes the Intercom integration for the application, using the API key and app ID read from
 * the stored secret strings.
 */
package app.account2;

import com.ecwid.android.EcwidApplication;

import app.analytics4.IntercomManager;
import app.config2.SecretStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppInitAction implements Function0 {

	public final EcwidApplication app;

	public AppInitAction(EcwidApplication app) {
		super();
		this.app = app;
	}

	@Override
	public final Object invoke() {
		EcwidApplication app = this.app;
		// Both secrets are read on every invocation and cast to String before the manager is set
		// up.
		String apiKey = (String) SecretStrings.intercomApiKey.getValue();
		String appId = (String) SecretStrings.intercomAppId.getValue();
		IntercomManager.INSTANCE.getImpl().initialize(app, apiKey, appId);
		return Unit.INSTANCE;
	}
}
