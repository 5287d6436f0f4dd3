package app.statistics

/**
 * Event of a switch between the store statistics sections; written from its subscriber
 * (app.today.DashboardPresenter.onSectionSwitched), which reads nothing from it.
 */
class StatisticsSectionEvent
