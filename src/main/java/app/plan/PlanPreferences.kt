/*
 * Opens the private "application_plan" SharedPreferences through StorageModule, with UNDEFINED's
 * name as the default plan name.
 */
package app.plan

import android.content.Context
import android.content.SharedPreferences
import app.account2.StorageModule
import app.billing.plan2.PlanType

class PlanPreferences {
    val defaultPlanName = PlanType.UNDEFINED.name

    val preferences: SharedPreferences = StorageModule.requireApplication().getSharedPreferences("application_plan", Context.MODE_PRIVATE)
}
