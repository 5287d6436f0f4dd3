/*
 * Channel type for RibbonColorAction values; it adds nothing to ActionChannel.
 */
package app.ribbon

import events.ActionChannel

class RibbonColorActionBase : ActionChannel<RibbonColorAction>()
