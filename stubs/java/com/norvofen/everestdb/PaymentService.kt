// Stand-in for EverestDB's payment service (the connectIPS configuration of a mini app's checkout;
// no server or protocol for it is in the tree): it refuses every payment, so a pay sheet ends unpaid.
package com.norvofen.everestdb

class PaymentService {
    fun getDetailsForCipsPayment(configRequest: ConfigRequest): CIPSConfigResponse =
        throw IllegalStateException("No payment service for ${configRequest.miniAppId}")
}
