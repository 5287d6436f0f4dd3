/*
 * Empties the user Realm database in one transaction and always closes the instance, whether the
 * deletion succeeds or fails.
 */
package app.account2;

import app.database.RealmManager;


import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public final class RealmClearTask implements Function0 {

	@Override
	public final Object invoke() {
		try {
			io.realm.Realm realm = RealmManager.getUserRealmInstance();
			try {
				realm.beginTransaction();
				try {
					// empties every table of the schema inside one transaction
					try {
						realm.deleteAll();
					} catch (Throwable e) {
						// Cancelling on failure ends the transaction, so the finally block sees no
						// open transaction and skips the commit.
						if (realm.isInTransaction()) {
							realm.cancelTransaction();
						}
						throw e;
					}
				} finally {
					if (realm.isInTransaction()) {
						realm.commitTransaction();
					}
				}
			} catch (Throwable e) {
				// closeFinally closes the Realm and keeps the original exception as the one
				// thrown.
				CloseableKt.closeFinally(realm, e);
				throw e;
			}
			CloseableKt.closeFinally(realm, null);
			return Unit.INSTANCE;
		} catch (Throwable undeclared$) {
			throw sneakyThrow(undeclared$);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		//noinspection unchecked
		throw (T) t;
	}
}
