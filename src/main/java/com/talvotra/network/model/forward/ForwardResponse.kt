package com.talvotra.network.model.forward

/**
 * The answer of the chat API call that ApiCalls declares with this type; no field of it is read yet.
 */
class ForwardResponse
