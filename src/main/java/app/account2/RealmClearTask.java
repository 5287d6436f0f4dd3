package app.account2;

import app.database.RealmManager;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public final class RealmClearTask implements Function0 {

	@Override
	public final Object invoke() {
		try {
			io.realm.x0 realm = RealmManager.getRealm();
			try {
				realm.a();
				io.realm.b0_2 schema = realm.m;
				try {
					// empties every table of the schema inside one transaction
					try {
						realm.e();
						Iterator iterator = schema.k().iterator();
						while (iterator.hasNext()) {
							schema.h(((io.realm.r1_2) iterator.next()).j()).e();
						}
					} catch (Throwable e) {
						if (realm.s()) {
							realm.b();
						}
						throw e;
					}
				} finally {
					if (realm.s()) {
						realm.f();
					}
				}
			} catch (Throwable e) {
				// The realm is closed on both paths; on failure an error from closing is attached
				// to the original as suppressed.
				CloseableKt.closeFinally(realm, e);
				throw e;
			}
			CloseableKt.closeFinally(realm, null);
			return Unit.INSTANCE;
		} catch (Throwable undeclared$) {
			// Checked throwables propagate unchanged, since invoke cannot declare them.
			throw sneakyThrow(undeclared$);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		//noinspection unchecked
		throw (T) t;
	}
}
