/*
 * Keeps satisfaction measurements in local preferences and uploads each one to the quatevan API
 * through WorkManager. enqueueUploads schedules one worker per stored item and passes the item's
 * timestamp, score and feedback as input data. The worker resolves the account settings and finds
 * or creates the remote user. It then submits the response, updates the user's properties when
 * isCreated is false, and removes the item with that timestamp from the stored list. The shared
 * SatisfactionPrefs instance is the queue both sides use, and the worker rewrites it while holding
 * a lock on that instance.
 */
package com.ecwid.android.satisfactionmeasure

import app.account.settings2.AccountSettings
import app.account.settings2.ProfileRepository
import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.JsonIOException
import app.account2.ResourceStrings
import app.account2.CustomerDataProtectionFeature
import app.helpers.CustomerMapper
import app.helpers.toAccountSettings
import java.io.IOException
import java.io.StringWriter
import app.measurements.Measurements
import app.resources.StringIds
import app.satisfaction2.SatisfactionPrefs
import app.user.UserState
import quatevan.api.CreateUserTask
import quatevan.api.SubmitResponseTask
import quatevan.api.UpdateUserTask
import quatevan.api.QuatevanClient

object SatisfactionMeasureModel {

    val storage = SatisfactionPrefs()

    val profileProvider = ProfileRepository()

    /**
     * Resolved once, on first access to this object, with checkInitialized called before the label
     * provider is taken. Its title later becomes the chatId property, or an empty string when the
     * title is null.
     */
    private val quatevanSettings = CustomerDataProtectionFeature.getInstance().run {
        checkInitialized()
        resettableLabelProvider()
    }

    val quatevanApi = QuatevanClient()

    fun setEnabled(enabled: Boolean) {
        // Only flips the stored flag; it neither enqueues nor cancels uploads.
        storage.needMeasureFlag.set(enabled)
    }

    fun enqueueUploads(context: Context) {
        for (item in storage.loadItems().items) {
            // Each item gets its own request tagged with its timestamp, e.g.
            // measurement_upload_42. Plain enqueue is used rather than unique work, so calling
            // this again schedules the same items again.
            val work = OneTimeWorkRequestBuilder<MeasurementUploadWorker>()
                .addTag("measurement_upload_${item.timestamp}")
                .setInputData(
                    workDataOf(
                        "timestamp" to item.timestamp,
                        "score" to item.score,
                        "feedback" to item.feedback
                    )
                )
                .build()

            WorkManager.getInstance(context).enqueue(work)
        }
    }

    class MeasurementUploadWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

        override fun doWork(): Result {
            // Missing or wrongly typed inputs fall back to the sentinels 0L and -1, or to null for
            // feedback. Any of these ends the work with a failure instead of a retry.
            val timestamp = inputData.keyValueMap["timestamp"] as? Long ?: 0L
            val score = inputData.keyValueMap["score"] as? Int ?: -1
            val feedback = inputData.keyValueMap["feedback"] as? String

            if (timestamp == 0L || score == -1 || feedback == null) return Result.failure()

            val profile = profileProvider.loadProfile()
            // A missing profile falls back to AccountSettings.EMPTY rather than stopping the
            // upload.
            val settings = profile?.let { CustomerMapper.toAccountSettings(it) } ?: AccountSettings.EMPTY

            val email = settings.email
            val storeUrl = settings.storeUrl

            val customProperties = mapOf(
                "from" to "chat",
                "mobileApp" to "Android",
                "name" to settings.accountName,
                "chatId" to (quatevanSettings.title() ?: ""),
                "cp_lang" to ResourceStrings.getStringRes(StringIds.language),
                "storeid" to settings.storeId,
                "planname" to settings.pricingPlanName,
                "storeurl" to settings.storeUrl.removePrefix("https://").removePrefix("http://"),
                "channelID" to settings.channelId,
            )

            // A new user is first created with the custom properties. The created id and email are
            // then wrapped as an ExistedUser, so the submit and update steps below treat both
            // cases alike.
            quatevanApi.fetchUser(email)
                .let { user ->
                    when (user) {
                        is UserState.NewUser -> {
                            val userTask = quatevanApi.tokenManager.withAccessToken(
                                CreateUserTask(quatevanApi, email, customProperties)
                            )

                            UserState.ExistedUser(false, true, userTask.id, userTask.email, true)
                        }
                        is UserState.ExistedUser -> user
                    }
                }
                .also { user ->
                    quatevanApi.tokenManager.withAccessToken(
                        SubmitResponseTask(quatevanApi, user.userId, score, feedback, storeUrl)
                    )
                }.also { user ->
                    if (!user.isCreated) {
                        // Properties are pushed again only for users whose isCreated flag is
                        // false.
                        quatevanApi.tokenManager.withAccessToken(
                            UpdateUserTask(quatevanApi, user.userId, customProperties)
                        )
                    }
                }

            // Holding the lock on the shared storage stops concurrent workers from each loading
            // the list and overwriting each other's removals. The filter drops every item with
            // this timestamp, not just the first.
            synchronized(storage) {
                // Keep only the measurements that still wait for upload
                val measurements = storage.loadItems()
                    .items
                    .filterNot { it.timestamp == timestamp }
                    .let(::Measurements)

                val gson = storage.gson
                val writer = StringWriter()
                try {
                    // A serialization failure is rethrown unchecked as JsonIOException. The item
                    // then stays stored even though its response was already submitted.
                    gson.toJson(measurements, Measurements::class.java, gson.newJsonWriter(writer))
                } catch (e: IOException) {
                    throw JsonIOException(e)
                }

                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later loadItems in this process sees the shortened list.
                storage.preferences.edit()
                    .putString("satisfaction_measure_items", writer.toString())
                    .apply()
            }

            return Result.success()
        }
    }
}
