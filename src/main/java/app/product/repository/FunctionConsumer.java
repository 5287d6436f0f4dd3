package app.product.repository;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accepted item is passed to the
 * function, and the function's return value is dropped.
 */
public final class FunctionConsumer implements Consumer {
  public final int kind;
  public final Function1 function;

  public FunctionConsumer(int kind, final Function1 function) {
    this.function = function;
    this.kind = kind;
  }

  @Override
  public final void accept(Object t) {
    // Cases 0 and 1 and the default case all make the same call, so kind has no effect on
    // behaviour.
    switch(kind) {
      case 0: {
        function.invoke(t);
        break;
      }
      case 1: {
        function.invoke(t);
        break;
      }
      default: {
        function.invoke(t);
        break;
      }
    }
  }
}
