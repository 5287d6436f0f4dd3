package app.product.launch

/**
 * Every action the site card store takes: card actions, loaded profiles, messages from the effect
 * handler and navigation targets.
 */
abstract class SiteAction
