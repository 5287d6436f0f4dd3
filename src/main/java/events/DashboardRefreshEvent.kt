package events

/** Posted on the bus to have the dashboard reload; it carries no data. */
class DashboardRefreshEvent
