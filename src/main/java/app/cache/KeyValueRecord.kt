package app.cache

import io.realm.RealmObject
import io.realm.o6_2

/**
 * Every record starts at version 1 with an empty value.
 */
open class KeyValueRecord : RealmObject(), o6_2 {

  var version: Long = 1

  var value: String = ""

  init {
    b(1L)
    D4("")
  }

  override fun D4(b: String) {
    value = b
  }

  override fun a(): Long = version

  override fun b(a: Long) {
    version = a
  }

  override fun xa(): String = value

}
