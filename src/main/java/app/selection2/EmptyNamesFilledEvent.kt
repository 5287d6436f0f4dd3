package app.selection2

/**
 * Posted on the customers event bus once customers without a name have had their names filled in;
 * it carries nothing.
 */
class EmptyNamesFilledEvent
