package com.talvotra.database

import com.talvotra.ContusflyInitilizer
import com.talvotra.dao.GroupUserDao
import com.talvotra.model.GroupUser
import com.talvotra.utils.SharedPreferenceManager
import com.talvotra.utils.Utils

internal class GroupUserDatabaseManager {

    companion object {
        /**
         * Returns whether the group user available or not.
         *
         * @param groupJid Group jid
         * @param itemId   Message item id
         * @return Returns with boolean value
         */
        @JvmStatic
        fun isGroupUserExists(groupJid: String?, itemId: String?): Boolean {
            val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(GroupUser::class.java)
            queryBuilder.where(GroupUserDao.Properties.Jid.eq(groupJid))
            queryBuilder.where(GroupUserDao.Properties.ItemId.eq(itemId))
            return Utils.isListNotEmpty(queryBuilder.list())
        }

        /**
         * Returns whether the first group user found for the group has no item id.
         *
         * @param groupJid Group jid
         * @return Returns with boolean value
         */
        @JvmStatic
        fun isItemIdBlank(groupJid: String): Boolean {
            val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(GroupUser::class.java)
            queryBuilder.where(GroupUserDao.Properties.Jid.eq(groupJid))
            var isEmpty = false
            for (groupUser in queryBuilder.list()) {
                if (groupUser.itemId == null || groupUser.itemId.isEmpty()) {
                    isEmpty = true
                }
                break
            }
            return isEmpty
        }

        /**
         * Get group user.
         *
         * @param groupJid Group jid
         * @param userJid  User jid
         * @return Returns with group user value
         */
        @JvmStatic
        fun getGroupUser(groupJid: String?, userJid: String?): GroupUser? {
            val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(GroupUser::class.java)
            queryBuilder.where(GroupUserDao.Properties.Jid.eq(groupJid))
            queryBuilder.where(GroupUserDao.Properties.UserJid.eq(userJid))
            val groupUserList = queryBuilder.list()
            return if (!groupUserList.isEmpty()) groupUserList[0] else null
        }

        /**
         * Get other group users.
         *
         * @param groupJid Group jid
         * @return Returns with group user list value
         */
        @JvmStatic
        fun getOtherGroupUsers(groupJid: String?): List<GroupUser> {
            val queryBuilder = ContusflyInitilizer.daoSession.groupUserDao.queryBuilder()
            queryBuilder.where(GroupUserDao.Properties.Jid.eq(groupJid))
            queryBuilder.where(
                GroupUserDao.Properties.UserJid
                    .notEq(SharedPreferenceManager.instance.getCurrentUserJid())
            )
            return queryBuilder.list()
        }
    }

    /**
     * Saving group user profile details to database.
     *
     * @param groupJid Group jid
     * @param userJid  User Jid
     * @param role     Role of the user to be saved
     * @param itemId   Item Id of the user to be saved
     */
    @Synchronized
    fun saveGroupUser(groupJid: String?, userJid: String?, role: String?, itemId: String?) {
        val groupUserEntity = GroupUser()
        groupUserEntity.jid = groupJid
        groupUserEntity.userJid = userJid
        groupUserEntity.isAdmin = "o" == role
        groupUserEntity.itemId = itemId
        ContusflyInitilizer.daoSession.groupUserDao.insertOrReplace(groupUserEntity)
        ContusflyInitilizer.daoSession.clearIdentityScopes()
    }
}
