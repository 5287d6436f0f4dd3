/*
 * Wraps a ProfileRepository so it can be bound and injected as one object.
 */
package app.di4

import app.account.settings2.ProfileRepository

class DataSourceHolder(
    val source: ProfileRepository
)
