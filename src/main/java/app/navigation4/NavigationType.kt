/*
 * Navigator kinds; on PUSH, getName("ff") gives "PUSH_ff", and a blank key gives "PUSH".
 */
package app.navigation4

enum class NavigationType {
  MODAL,
  PUSH,
  BACK,
  DIALOG;

  fun getName(key: String? = null) =
    if(key.isNullOrBlank()) name else "${name}_$key"
}
