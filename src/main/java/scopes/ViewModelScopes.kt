package scopes

/**
 * App code the shrinker merged under this name; written from its callers, which only create it
 * (SetupPresenter.taskQueue). Other members are added where their callers come in.
 */
class ViewModelScopes
