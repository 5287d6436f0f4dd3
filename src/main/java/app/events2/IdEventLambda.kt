/*
 * A no-argument callback that posts an IdEvent with the id fixed at construction.
 */
package app.events2

import app.upload.model2.IdEvent

class IdEventLambda(
    private val value: Long
): () -> Unit {
    override fun invoke() {
        return EventPoster.post(IdEvent(value))
    }
}
