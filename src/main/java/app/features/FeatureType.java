/*
 * Enumerates six feature kinds, and declaration order fixes each constant's ordinal.
 */
package app.features;

public enum FeatureType {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING
}
