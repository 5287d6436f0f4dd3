/*
 * Wraps a nullable string with no equals override, so comparison uses identity.
 */
package app.upload.model2

class UploadTag(val value: String?)
