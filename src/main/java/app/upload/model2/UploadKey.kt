/*
 * Nullable string wrapper, so two instances with equal values are still unequal.
 */
package app.upload.model2

class UploadKey(val value: String?)
