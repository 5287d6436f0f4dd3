package bridge

import app.selection2.BridgeContract

/**
 * Adds no members; everything it offers is declared by BridgeContract.
 */
internal class Bridge : BridgeContract
