package holders

import app.satisfaction2.SatisfactionHolder

/** What the survey's thanks step reports to. Written from its caller. */
class ThanksHolder {
    val analytics = SatisfactionHolder
}
