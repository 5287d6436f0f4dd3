/*
 * Groups the SatisfactionHolder object with a Dispatcher created per instance.
 */
package app.satisfaction

import app.dispatch.Dispatcher
import app.satisfaction2.SatisfactionHolder

class SurveyConfig {

    val provider = SatisfactionHolder
    val dispatcher = Dispatcher(1)

}
