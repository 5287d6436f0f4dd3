/*
 * Whatever value it is handed, it sets the application's login state to the flag captured at
 * construction.
 */
package app.account2;

import com.ecwid.android.EcwidApplication;

import functions.ResultConsumer;

public final class AppFlagConsumer implements ResultConsumer {

	public final EcwidApplication app;
	public final boolean enabled;

	public AppFlagConsumer(EcwidApplication app, boolean enabled) {
		super();
		this.app = app;
		this.enabled = enabled;
	}

	@Override
	public final void accept(final Object unit) {
		this.app.updateLoginState(this.enabled);
	}
}
