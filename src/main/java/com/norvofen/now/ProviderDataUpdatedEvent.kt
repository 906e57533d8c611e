package com.norvofen.now

/** Posted on the bus when the card provider of the given name has new data. */
class ProviderDataUpdatedEvent(val providerName: String)
