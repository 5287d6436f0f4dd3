/*
 * Holds two strings per instance plus two companion strings shared by every instance.
 */
package app.animation

class FormStrings {

    companion object {
        var sharedFirst: String = ""

        var sharedSecond: String = ""
    }

    var first = ""

    var second = ""
}
