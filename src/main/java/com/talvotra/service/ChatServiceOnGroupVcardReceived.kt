/*
 * Stores a received group profile as a roster contact tagged "groupchat", copying its id, creation
 * time, name and image; a null profile is ignored.
 */
package com.talvotra.service

import com.talvotra.chat.models.Contact
import com.talvotra.chat.models.GroupModel
import com.talvotra.database.CfDatabaseManager

internal fun onGroupVcardReceived(groupModel: GroupModel?) {
    if (null != groupModel) {
        val contact = Contact()
        contact.jid = (groupModel.groupId)
        contact.created_at = (groupModel.groupCreatedTime)
        contact.nickName = (groupModel.groupName)
        contact.image = (groupModel.groupImage)
        CfDatabaseManager.ROSTER.saveContact(contact, "groupchat")
    }
}
