package app.trial.model

import app.subscription.ApplicationStatus

/**
 * Posted on the event bus each time the account's subscription status is loaded; written from its
 * callers (TrialEventForwarder posts it, the Application and FreeAccountPresenter subscribe).
 */
class TrialEvent(@JvmField val applicationStatus: ApplicationStatus)
