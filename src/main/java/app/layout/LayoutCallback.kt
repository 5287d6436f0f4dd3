package app.layout

/** Callback type taken by ImageRequests.layout; no member of it is called. */
interface LayoutCallback
