package survey

import app.async2.FragmentKeys

/**
 * The survey entry the NPS deep link puts below the score screen. Its callers use only its key;
 * being no fragment or activity destination, the navigators pass over it.
 */
class QuitFlowFactory : FragmentKeys
