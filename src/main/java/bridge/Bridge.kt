/*
 * Declares Bridge as a BridgeContract implementation with no body of its own.
 */
package bridge

import app.selection2.BridgeContract

class Bridge : BridgeContract
