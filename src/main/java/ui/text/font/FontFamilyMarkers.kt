/*
 * Internal holder for the nested FontFamilyDsl marker interface, which declares no members.
 */
package ui.text.font

internal interface FontFamilyMarkers {

    interface FontFamilyDsl
}
