/*
 * Runnable that holds a file, a Realm configuration and a deleteLock flag. When run, it hands a
 * non-null file, together with the configuration's asset file path, to
 * CheckoutState.copyFileIfNeeded, and takes a further step when deleteLock is set.
 */
package io.realm;

import java.io.File;

public final class RealmFileCleanupTask implements Runnable {
    public final File file;
    public final RealmConfiguration configuration;
    public final boolean deleteLock;

    public RealmFileCleanupTask(File file, RealmConfiguration configuration, boolean deleteLock) {
        this.file = file;
        this.configuration = configuration;
        this.deleteLock = deleteLock;
    }

    @Override
    public final void run() {
        final RealmConfiguration configuration = this.configuration;
        final File file = this.file;
        // The configuration is read only inside this branch, so with a null file and deleteLock
        // false it may be null.
        if (file != null) {
            CheckoutState.copyFileIfNeeded(file, configuration.assetFilePath);
        }

        if (deleteLock) {
            CheckoutState.copyFileIfNeeded(new File((String) null), null);
        }
    }
}
