/*
 * Wraps a nullable name string, and equality is by reference only.
 */
package app.upload.model2

class UploadName(val value: String?)
