/*
 * Wraps a nullable string, and without data, equality compares instances, not values.
 */
package app.upload.model2

class UploadId(val value: String?)
