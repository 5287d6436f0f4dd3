package s7

import app.wizard3.Dismissable
import logging.Logger2

/**
 * App code of the get-paid wizard sheet that the shrinker moved into this package, written from
 * its callers (GetPaidWizardBottomSheetFragment, WizardDoneHandler): the sheet to close and the
 * wizard's screen logger, named like the other wizards' loggers.
 */
class GetPaidPresenter(val dismissable: Dismissable) {
    val logger = Logger2("Wizard / Get Paid")
}
