package app.util2

/** An in-memory list of values shared by the screens that hold it (a Koin singleton in OrderModule). */
class ArrayListStore : ArrayList<Any?>()
