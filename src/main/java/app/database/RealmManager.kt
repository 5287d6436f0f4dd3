/*
 * Builds and hands out two Realm configurations: a settings realm with a fixed key and a user
 * realm whose key comes from RealmKeyProvider. initSettingsRealm must run first, because it fills
 * both configuration fields that getSettingsRealmInstance and getUserRealmInstance open. Each
 * getter recovers from an unreadable file by resetting the key, deleting the user realm and
 * rebuilding the configurations. It recovers from schema-version or duplicate-class errors by
 * wiping the app data directory and posting a restart. The first open of each realm is serialized
 * on this object's lock; later opens skip the lock.
 */
package app.database

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.account2.StorageModule
import app.migrations.RealmSettingsMigration
import app.migrations.UserRealmMigration
import app.security.realm.RealmKeyProvider
import org.slf4j.LoggerFactory
import com.ecwid.android.database.modules.RealmSettingsModules
import com.ecwid.android.database.modules.RealmUserModules
import com.ecwid.android.security.storage.EncryptionException
import com.ecwid.android.security.storage.RealmPasswordValidationException
import com.ecwid.android.utils.WorkingWithRealmInMainThreadException
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmFileException
import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.jvm.JvmStatic

object RealmManager {

    private const val USER_REALM = "user.realm"
    private const val SETTINGS_REALM = "settings.realm"
    /**
     * An older compressed realm whose leftover files cleanUpOldCompressors deletes; nothing here
     * opens it.
     */
    private const val COMPRESSED_REALM = "compressed.realm"

    private val logger = LoggerFactory.getLogger("Realm")

    /**
     * Names of realms opened successfully at least once, read outside any lock, hence a
     * synchronized list; while a name is absent, its getter runs under the object's lock.
     */
    private val openedRealmNames: MutableList<String> =
        Collections.synchronizedList(ArrayList<String>())
    val passCodeEntityNames = setOf("PassCodePreferenceEntity")

    /**
     * Null until initSettingsRealm assigns it, which is rebuilt with the current key on every
     * call.
     */
    private var userRealm: RealmConfiguration? = null

    private var settingsRealm: RealmConfiguration? = null

    /**
     * When called on the main thread it only logs a WorkingWithRealmInMainThreadException carrying
     * the current stack, and does not throw, so the already opened realm is still returned.
     */
    private fun assertNotMainThread() {
        val thread = Thread.currentThread()
        if (Looper.getMainLooper().thread === thread) {
            val stackTrace: Array<StackTraceElement> = thread.stackTrace.toList().toTypedArray()
            val exception = WorkingWithRealmInMainThreadException()
            exception.stackTrace = stackTrace
            logger.error(exception.message, exception)
        }
    }

    private fun deleteUserRealm() {
        // No key is needed here, because Realm.deleteRealm works from the configuration's file
        // name and directory.
        val realmConfiguration = buildUserRealm(null)
        Realm.deleteRealm(realmConfiguration)
    }

    private fun createConfiguration(name: String, key: ByteArray?): RealmConfiguration.Builder {
        val realmBuilder = RealmConfiguration.Builder()
        if (name.isEmpty()) {
            throw IllegalArgumentException("A non-empty filename must be provided")
        }
        realmBuilder.name(name)
        if (key != null) {
            // Realm expects a 64-byte encryption key, so any other length, an empty array
            // included, is rejected before the builder sees it.
            if (key.size != 64) {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "The provided key must be %s bytes. Yours was: %s",
                        64,
                        key.size
                    )
                )
            }
            val keyArray =
                Arrays.copyOf(key, key.size) // Defensive copy of the key
            realmBuilder.encryptionKey(keyArray)
        }
        return realmBuilder
    }

    private fun buildUserRealm(key: ByteArray?): RealmConfiguration {
        val configurationBuilder = createConfiguration(USER_REALM, key).apply {
            // If this version is raised without a matching UserRealmMigration step, opening fails
            // with a schema-version IllegalArgumentException, which the getters treat as
            // recoverable by wiping app data.
            schemaVersion(103L)
            modules(RealmUserModules())
            migration(UserRealmMigration)
        }

        return configurationBuilder.build()
    }

    fun initSettingsRealm() {

        // The key is built from a constant string's bytes, so the settings realm opens without
        // RealmKeyProvider; that byte length must stay 64 to pass createConfiguration.
        val configurationBuilder = createConfiguration(
            name = SETTINGS_REALM, key = "PLACEHOLDER_KEY_PLACEHOLDER_KEY_PLACEHOLDER_KEY_PLACEHOLDER_KEY_".toByteArray()
        ).apply {
            schemaVersion(12L)
            modules(RealmSettingsModules())
            migration(RealmSettingsMigration)
        }

        // Assigned before the user key is fetched, so the settings configuration exists even if
        // key recovery below throws.
        settingsRealm = configurationBuilder.build()

        // On an EncryptionException the user realm is deleted and the key is requested again with
        // true; if that throws too, resetEncryptionKey runs. A validation failure goes straight to
        // resetEncryptionKey. So every recovery path deletes the user realm.
        val encryptionKey = try {
            RealmKeyProvider.getRealmPassword()
        } catch (e: EncryptionException) {
            deleteUserRealm()
            try {
                RealmKeyProvider.getRealmPassword(true)
            } catch (e: Exception) {
                resetEncryptionKey()
            }
        } catch (e: RealmPasswordValidationException) {
            resetEncryptionKey()
        }

        userRealm = buildUserRealm(encryptionKey)


        // Only the paths of this configuration are used; the key just has to pass the length
        // check.
        cleanUpOldCompressors(encryptionKey)

    }

    private fun cleanUpOldCompressors(encryptionKey: ByteArray?) {
        // Removes the files of the obsolete compressed realm
        val oldCompressionConfiguration =
            createConfiguration(name = COMPRESSED_REALM, key = encryptionKey).build()

        val filesToBeRemoved = listOf(
            File(oldCompressionConfiguration.realmDirectory, oldCompressionConfiguration.realmFileName),
            File(oldCompressionConfiguration.realmDirectory, oldCompressionConfiguration.realmFileName + ".lock"),
            File(oldCompressionConfiguration.realmDirectory, oldCompressionConfiguration.realmFileName + ".note"),
            File(oldCompressionConfiguration.realmDirectory, oldCompressionConfiguration.realmFileName + ".management")
        )
        // The .management entry may be a directory, so it is handled by deleteRecursively; delete
        // results are ignored.
        filesToBeRemoved.forEach {
            if (it.exists()) {
                if (it.isFile) {
                    it.delete()
                }
                if (it.isDirectory) {
                    it.deleteRecursively()
                }
            }
        }
    }

    private fun isRecoverableSchemaError(e: IllegalArgumentException): Boolean {
        // A null message becomes empty, so the error counts as not recoverable.
        val msg = e.message ?: ""

        // Matches Realm's messages by substring, so if the library rewords them these errors are
        // rethrown instead of triggering a wipe.
        return msg.contains("Provided schema version") || msg.contains("Class already exists")
    }

    /** Runs [block] under this object's lock only when [locked] is true */
    private inline fun <T> synchronizedIf(locked: Boolean, block: () -> T): T =
        if (locked) synchronized(this) { block() } else block()

    /** Get [Realm] instance */
    @JvmStatic
    fun getSettingsRealmInstance(): Realm {
        // Checked before locking: until the first successful open every call takes the lock;
        // afterwards calls run unlocked.
        val isNotOpenedRealm = !openedRealmNames.contains(SETTINGS_REALM)

        return synchronizedIf(isNotOpenedRealm) {
            val realm = try {
                    Realm.getInstance(settingsRealm).also {
                        assertNotMainThread()
                    }
            } catch (e: RealmFileException) {
                resetEncryptionKey()
                initSettingsRealm()
                Realm.getInstance(settingsRealm).also {
                    assertNotMainThread()
                }
            } catch (e: IllegalArgumentException) {
                if (isRecoverableSchemaError(e)) {

                    // The restart is only posted, so this call still reopens the realm on a fresh
                    // file and returns it before the restart runs on the main thread.
                    StorageModule.application.applicationContext.let {
                                //Clearing all application folder data that includes realms, shared prefs, cache and so on
                                it.filesDir.parentFile?.deleteRecursively()

                                restartApp(it)

                                initSettingsRealm()

                                Realm.getInstance(settingsRealm).also {
                                    assertNotMainThread()
                                }
                            }

                } else {
                    throw e
                }
            }
            // Recorded only after an open succeeds, so a call that throws leaves later calls still
            // taking the lock.
            if (isNotOpenedRealm) {
                openedRealmNames.add(SETTINGS_REALM)
            }
            realm
        }
    }

    private fun restartApp(context: Context) {
        // Posting defers the restart to a later main-thread message, so it never runs inside the
        // caller's locked block.
        Handler(Looper.getMainLooper()).post {
            app.account2.restartApp(
                context,
                totally = true,
                fromUnauthorized = false,
                fromBackground = false,
                fromWebView = false
            )
        }
    }

    /** Get [Realm] instance */
    @JvmStatic
    fun getUserRealmInstance(): Realm {
        // Same flow as getSettingsRealmInstance, but for userRealm; calling initSettingsRealm on a
        // file error rebuilds userRealm with the new key before the retry.
        val isNotOpenedRealm = !openedRealmNames.contains(USER_REALM)

        return synchronizedIf(isNotOpenedRealm) {
            val realm = try {
                Realm.getInstance(userRealm).also {
                    assertNotMainThread()
                }
            } catch (e: RealmFileException) {
                resetEncryptionKey()
                initSettingsRealm()
                Realm.getInstance(userRealm).also {
                    assertNotMainThread()
                }
            } catch (e: IllegalArgumentException) {
                if (isRecoverableSchemaError(e)) {

                    StorageModule.application.applicationContext.let {
                                //Clearing all application folder data that includes realms, shared prefs, cache and so on
                                it.filesDir.parentFile?.deleteRecursively()
                                restartApp(it)
                                initSettingsRealm()
                                Realm.getInstance(userRealm).also {
                                    assertNotMainThread()
                                }
                            }
                } else {
                    throw e
                }
            }
            if (isNotOpenedRealm) {
                openedRealmNames.add(USER_REALM)
            }
            realm
        }
    }

    /**
     * The user realm is deleted before the password is reset, so no file is left under the
     * discarded key; the new key is then read back from RealmKeyProvider.
     */
    private fun resetEncryptionKey(): ByteArray {
        deleteUserRealm()
        RealmKeyProvider.resetRealmPassword()
        return RealmKeyProvider.getRealmPassword()
    }
}
