package app.summary

/**
 * Posted on the default event bus once the setup to-do counts have been refreshed; written from
 * its caller (SetupPresenter.refreshViews).
 */
class SummaryUpdatedEvent
