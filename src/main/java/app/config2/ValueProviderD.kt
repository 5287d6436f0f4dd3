/*
 * Returns one fixed Base64 string, the input SecretStrings.decryptLazy reads for LAZY_VALUE_D.
 */
package app.config2

object ValueProviderD : () -> String {
    override fun invoke(): String {
        return "WCOner4GLWbJIaHlLOizV4ByScVFbQ5THeC1Vw34W5RUfxOVPAkBhl1df39jUoQ0"
    }

}
