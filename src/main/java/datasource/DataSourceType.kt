/*
 * Enumerates data source kinds; REPOSITORY is the only one defined.
 */
package datasource

enum class DataSourceType {
    REPOSITORY
}
