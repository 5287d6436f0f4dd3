package router

/** Holds one router under its key in the router stores. */
class RouterHolder<T>(val router: T)
