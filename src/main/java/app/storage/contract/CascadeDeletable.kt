/*
 * One operation for Realm objects that delete their owned children together with themselves.
 */
package app.storage.contract

interface CascadeDeletable {
    fun deleteCascadeFromRealm()
}
