/*
 * Deletes entries from the app's internal cache directory in a background WorkManager job and
 * totals the bytes freed. The companion's enqueue builds a one-time request that carries an
 * onlyObsolete flag and an optional 20 second delay. doWork reads that flag, picks a CacheStrategy
 * and runs clearDirectory on the cache directory, then runs it again with every entry selected on
 * one derived subdirectory. clearDirectory tests each direct child against the strategy's
 * predicate, deletes the matches and adds up only the sizes whose deletion succeeded.
 */
package com.ecwid.android.utils.files

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import org.slf4j.LoggerFactory
import com.ecwid.android.EcwidApplication
import app.logging3.AppLog
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Очищение внутреннего кеша приложения, полученного через getCacheDir.
 */
class ClearCacheWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val analytics = AppLog.loggerFor(this)
    private val logger = LoggerFactory.getLogger("ClearCacheUtils")

    override fun doWork(): Result {
        // A missing flag defaults to true, so only files older than one day are removed.
        val onlyObsolete = inputData.getBoolean(ONLY_OBSOLETE, true)
        val strategy = if (onlyObsolete) CacheStrategy.ONLY_OBSOLETE_FILES else CacheStrategy.ONLY_FILES

        val cacheDir = EcwidApplication.instance.cacheDir
        var freedBytes = clearDirectory(EcwidApplication.instance.cacheDir, strategy)

        // For a cache path such as /data/user/0/app/cache the first non-blank segment is data, so
        // the directory cacheDir/data is then cleared with EVERYTHING.
        val splitPath = cacheDir.absolutePath.split(File.separator)
        val firstDirName = splitPath.firstOrNull {
            it.isNotBlank()
        }

        firstDirName?.let {
            freedBytes += clearDirectory(File(cacheDir, it), CacheStrategy.EVERYTHING)
        }

        analytics.a("cache cleaned, freed $freedBytes bytes", null)
        return Result.success()
    }

    /**
     * Returns 0 when listFiles gives null, which happens when dir is missing or unreadable. Only
     * direct children are tested. A selected directory is sized by walking every file below it
     * before deleting, and its bytes count only if deleteRecursively reports success.
     */
    private fun clearDirectory(dir: File, strategy: CacheStrategy): Long {
        val startTime = System.currentTimeMillis()
        var freedBytes = 0L

        dir.listFiles()
            ?.filter {
                strategy.strategy(it)
            }?.forEach { file ->
                val size = if (file.isDirectory) {
                    file.walkTopDown().filter { it.isFile }.map { it.length() }.sum()
                } else {
                    file.length()
                }
                val isFileDeleted = if (file.isDirectory) {
                    file.deleteRecursively()
                } else {
                    file.delete()
                }

                if (isFileDeleted) {
                    freedBytes += size
                }
            }

        val duration = System.currentTimeMillis() - startTime
        // Kilobytes use integer division, so 1500 freed bytes are logged as 1.
        logger.info(
            "Files in {} cleared using {} strategy. Freed {} kilobytes in {} ms",
            dir.absolutePath, strategy.name, freedBytes / 1024, duration
        )
        return freedBytes
    }

    /**
     * ONLY_OBSOLETE_FILES selects a plain file once its last modification is at least 86,400,000
     * ms old; only EVERYTHING selects directories.
     */
    private enum class CacheStrategy(
        val strategy: (File) -> Boolean
    ) {
        ONLY_FILES({ !it.isDirectory }),
        ONLY_OBSOLETE_FILES({
            !it.isDirectory && System.currentTimeMillis() - it.lastModified() >= obsoleteAgeMillis
        }),
        EVERYTHING({ true })
    }

    companion object {

        private val obsoleteAgeMillis = TimeUnit.DAYS.toMillis(1)

        /**
         * @param onlyObsolete - учитывать время модификации файла или нет
         * @param withDelay - задержка выполнения на 20 секунд
         */
        fun enqueue(
            onlyObsolete: Boolean,
            withDelay: Boolean
        ) {
            // Each call enqueues a separate request, so repeated calls can queue several runs.
            val workerBuilder = OneTimeWorkRequest
                .Builder(ClearCacheWorker::class.java)

            // Задержка в 20 секунд.
            if (withDelay) {
                workerBuilder.setInitialDelay(20, TimeUnit.SECONDS)
            }

            workerBuilder.setInputData(workDataOf(ONLY_OBSOLETE to onlyObsolete))
            WorkManager
                .getInstance()
                .enqueue(workerBuilder.build())
        }

        private const val ONLY_OBSOLETE = "onlyObsolete"
    }
}
