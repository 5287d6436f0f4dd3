package app.savedstate

// Saves a list of values, each of which must be saveable; an empty list is saved as null.
class SaveableListProvider(
    private val valuesProvider: (SaveScope, Any?) -> List<Any?>
) : Function2<SaveScope, Any?, Any?> {

    override fun invoke(scope: SaveScope, value: Any?): Any? {
        val values: List<Any?> = valuesProvider.invoke(scope, value)

        // Null items are kept. Every non-null item must pass canBeSaved, otherwise require throws
        // IllegalArgumentException.
        for (item in values) {
            if (item != null) require(scope.canBeSaved(item))
        }

        return if (values.isEmpty()) null else ArrayList(values)
    }
}
