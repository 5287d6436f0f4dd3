/*
 * Describes a user record read by Gson, keeping ids and timestamps as raw strings and adding an
 * optional nested Settings block of per-channel survey flags. Nullable types mark the keys the
 * JSON may omit or send as null.
 */
package com.ecwid.android.satisfactionmeasure.quatevan.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, not through the constructor, so a key missing from the
 * JSON can leave a non-null property such as email holding null.
 */
@Keep
data class UserResponse(
    @SerializedName("id") val id: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("email") val email: String,
    @SerializedName("last_surveyed") val lastSurveyed: String?,
    @SerializedName("external_created_at") val externalCreatedAt: String?,
    @SerializedName("last_seen_at") val lastSeenAt: String?,
    @SerializedName("account_id") val accountId: String,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("external_id") val externalId: String?,
    @SerializedName("last_decline_id") val lastDeclineId: String?,
    @SerializedName("last_survey_id") val lastSurveyId: String?,
    @SerializedName("last_response_date") val lastResponseDate: String?,
    @SerializedName("last_decline_date") val lastDeclineDate: String?,
    @SerializedName("last_survey_date") val lastSurveyDate: String,
    @SerializedName("settings") val settings: Settings?
) {
    /**
     * The three channel flags are plain Booleans, so a missing key reads as false; the force
     * values stay strings, and the end-user opt-out may be absent.
     */
    @Keep
    data class Settings(
        @SerializedName("email_nps") val emailNps: Boolean,
        @SerializedName("mobile_nps") val mobileNps: Boolean,
        @SerializedName("web_nps") val webNps: Boolean,
        @SerializedName("force_mobile_survey") val forceMobileSurvey: String?,
        @SerializedName("force_web_survey") val forceWebSurvey: String?,
        @SerializedName("surveys_disabled_by_end_user") val surveysDisableByEndUser: Boolean?
    )
}
