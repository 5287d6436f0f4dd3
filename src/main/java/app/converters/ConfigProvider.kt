package app.converters

/**
 * Common type of several shared helper objects (view utilities, mappers, ...); it declares no
 * members of its own, each implementer keeps its own.
 */
interface ConfigProvider
