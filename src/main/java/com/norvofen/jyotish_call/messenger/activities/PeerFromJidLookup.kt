/*
 * Gives ChatActivity a suspending lookup that passes a jid to the ChatingUtils singleton's peer
 * search.
 */
package com.norvofen.jyotish_call.messenger.activities

import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils

suspend fun ChatActivity.lookupPeerFromJid(jid: String): Peer? {
    return ChatingUtils.getInstance().getPeerFromJid(jid)
}
