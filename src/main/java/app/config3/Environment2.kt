/*
 * Names the two back-end environments that the server settings choose between.
 */
package app.config3

enum class Environment2 {
    PRODUCTION,
    SANDBOX
}
