/*
 * A string ValueState that also carries optional hint and error text.
 */
package app.analytics

class TextValueState : ValueState<String>() {
        var hintText: String? = null
        var errorText: String? = null
        /**
         * Null current gives false, and so does empty current with null initial; otherwise true
         * when the two values differ.
         */
        val isModified: Boolean
            get() = (initialValue != null || currentValue != "") && currentValue != null && initialValue != currentValue
    }
