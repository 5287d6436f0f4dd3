/*
 * Adapts a LoadingStarter to a (Unit) -> Unit callback that ignores its argument and calls it.
 */
package app.checkout3

import app.checkout2.LoadingStarter

class CompletionCallbackLambda(val onComplete: LoadingStarter): (Unit) -> Unit{
    override fun invoke(res: Unit) {
        onComplete()
    }

}
