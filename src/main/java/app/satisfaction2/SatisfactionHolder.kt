package app.satisfaction2

import app.analytics4.Analytics

object SatisfactionHolder {

    /**
     * Points at the shared Analytics object; no new instance is made.
     */
    val analytics : Analytics = Analytics

}
