package app.sharing

/** Posted on the event bus when the Facebook share button of the product sharing view is tapped. */
class SharePopupClickedEvent
