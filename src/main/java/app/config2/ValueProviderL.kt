/*
 * Returns one of two fixed Base64 strings, picked by SecretStrings.IS_DEV (true for the DEV
 * brand), as the input for LAZY_VALUE_L.
 */
package app.config2

object ValueProviderL : () -> String {
    override fun invoke(): String {
        return if (SecretStrings.IS_DEV)
        "3gVqO+HrFjCKbWCp3OlU/Pym97dPFJ01cLyKCP39NcBbbZVmqveJSF7a7NGtTRkREHIFhkFDR0ucxI9C0CYgGqf+sAR1fdS4"
        else
        "c3ULB6m4IzmEjIqxKSufotcbzcITCzAzktvGOxQrgjv8MHqeNxo7U3GEyKIKM12my/G5jAI7Yej1krc+o2duNSQZ0sg2+DA7"
    }

}
