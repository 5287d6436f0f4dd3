package app.filterorders.di

/**
 * The filter screens' shared repository handle: FilterOrdersStateFactory makes a new one for each
 * injection and the filter view models take it in their constructors.
 */
class SelectionRepository
