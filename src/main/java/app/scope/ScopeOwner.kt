/*
 * Lets an object expose, create and store a Koin Scope; requireScope throws IllegalStateException
 * while scope is still null.
 */
package app.scope

import org.koin.core.scope.Scope

interface ScopeOwner {
	val scope: Scope?
	
	fun createScope(): Scope
	
	fun setScope(scope: Scope)
	
	companion object ScopeHelper {
		val ScopeOwner.requireScope get() = scope ?: throw IllegalStateException("Trying to access Android Scope on '$this' but scope is not created")
	}
}
