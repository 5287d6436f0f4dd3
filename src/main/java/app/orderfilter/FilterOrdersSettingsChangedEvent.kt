package app.orderfilter

/** Posted on the bus when the order filter settings changed; it carries no data. */
class FilterOrdersSettingsChangedEvent
