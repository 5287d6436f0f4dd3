/*
 * Returns one of two fixed Base64 strings, picked by SecretStrings.IS_DEV (true for the DEV
 * brand), as the input for LAZY_VALUE_F.
 */
package app.config2

object ValueProviderF : () -> String {
    override fun invoke(): String {
        return if (SecretStrings.IS_DEV)
        "+fx7k4VXWGaO5En4DNTk53cko+thPg1TehrOUNTSOsV6Wt2T5ivCC/1q0epol/kbpVWFh3XkOwNdTkzAMHDuQ71Ckni/mPzS3PHYpHOv8TN9zcva"
        else
        "a3LNoE8TJHlmnHakNmmzfVyUjYugz9mzRO4Eovv1hz2/rY0MEoOYvA5ZICOBslJptbcRrxLLkQo8479UmjrHwfe2J+k3fHBj2POByHasNSoln2VM"

    }

}
