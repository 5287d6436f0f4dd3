package tasks

/**
 * App code written from its callers: the type under which the shrinker merged the app's
 * task-result handlers. No caller calls a member through it.
 */
interface TaskContinuation
