/*
 * Keeps named values in nested scopes for an Evaluator: each instance owns its maps and an
 * optional parent, lookups and assignments fall through to ancestors, and evaluation passes this
 * instance to the interpreter as context.
 */
package script

import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.p_2
import defaults.DefaultInterpreter
import evaluation.Evaluator
import presenter.ViewContract

class Environment2 : ViewContract {
  /**
   * Typed Any and cast to Evaluator at each use.
   */
  val interpreter: Any
  val variables = HashMap<String, p_2>()
  val constants = HashMap<String, Any>()
  val parent: Environment2?

  constructor() {
    this.parent = null
    this.interpreter = DefaultInterpreter.instance
  }

  constructor(parent: Environment2?, interpreter: Evaluator) {
    this.parent = parent
    this.interpreter = interpreter
  }

  fun createChild(): Environment2 {
    return Environment2(this, interpreter as Evaluator)
  }

  fun evaluate(p: p_2): p_2 {
    return (interpreter as Evaluator).evaluate(this, p)
  }

  // Evaluates each statement in order, stopping early at a terminating result.
  fun evaluateSequence(f: f_2): p_2 {
    // Returned unchanged when the iterator yields nothing; otherwise holds the latest result.
    var r = p_2.r
    val iterator: Iterator<*> = f.t()
    while (iterator.hasNext()) {
      val intValue = (iterator.next() as Int).toInt()
      r = (interpreter as Evaluator).evaluate(this, f.r(intValue))
      if (r is h_2) {
        break
      }
    }
    return r
  }

  /**
   * Searches this scope, then each parent in turn; a key undefined everywhere ends in
   * IllegalArgumentException.
   */
  fun lookup(key: String): p_2 {
    if (variables.containsKey(key)) {
      return variables[key]!!
    } else if (parent != null) {
      return parent.lookup(key)
    } else {
      throw IllegalArgumentException(String.format("%s is not defined", key))
    }
  }

  /**
   * Writes only to this scope's variables, never an ancestor's; keys present in constants are
   * ignored and null removes the entry.
   */
  fun defineConstant(key: String, p: p_2?) {
    if (constants.containsKey(key)) {
      return
    }
    if (p == null) {
      variables.remove(key)
    } else {
      variables[key] = p
    }
  }

  fun assign(key: String, p: p_2?) {
    // The ancestor check runs first, so if the parent holds x and this scope's variables do not,
    // the parent is updated even when x is a local constant; a key defined nowhere is stored here.
    if (!variables.containsKey(key) && parent != null && parent.isDefined(key)) {
      parent.assign(key, p)
      return
    } else if (constants.containsKey(key)) {
      return
    }
    if (p == null) {
      variables.remove(key)
    } else {
      variables[key] = p
    }
  }

  fun isDefined(key: String): Boolean {
    if (variables.containsKey(key)) {
      return true
    }
    return if (parent != null) parent.isDefined(key) else false
  }
}
