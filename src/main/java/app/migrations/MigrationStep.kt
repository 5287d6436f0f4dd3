package app.migrations

import org.slf4j.LoggerFactory

/**
 * A step in Realm schema migration.
 *
 * @param upgradeFrom the schema version to upgrade from.
 * @param upgradeTo the schema version to upgrade to.
 * @param realmName the name of the Realm to log the migration progress.
 * @property onComplete called with the target schema version upon step completion.
 */
class MigrationStep(
    private val upgradeFrom: Long,
    private val upgradeTo: Long,
    private val realmName: String
) {
    /**
     * Always null in this class, so completion is only logged.
     */
    private val onComplete: ((Long) -> Unit)? = null

    /**
     * For example, the name "Realm settings" gives the logger name "Realm settings migration".
     */
    private val logger = LoggerFactory.getLogger("$realmName migration")

    /**
     * Logs once per construction, before any step, even when no step ends up running.
     */
    init {
        logger.info("Migrating $realmName schema from $upgradeFrom to $upgradeTo")
    }

    /**
     * Executes the [migration] step if [targetSchemaVersion] is above [upgradeFrom]
     * and not above [upgradeTo], then invokes [onComplete] and logs the completion.
     *
     * @param targetSchemaVersion specifies which schema version to migrate to.
     * @param migration specifies the migration procedure step.
     */
    fun migrateTo(targetSchemaVersion: Long, migration: () -> Unit) {
        // A step runs only when upgradeFrom < targetSchemaVersion <= upgradeTo. Upgrading from 4
        // to 7 runs steps 5, 6 and 7 and skips 4 and 8.
        if (targetSchemaVersion > upgradeTo) {
            return
        }
        if (upgradeFrom + 1 > targetSchemaVersion) {
            return
        }
        // Steps do not depend on call order here, so callers must call migrateTo in ascending
        // version order.
        migration()

        onComplete?.invoke(targetSchemaVersion)
        logger.info("$realmName schema migration to version $targetSchemaVersion complete")
    }
}
