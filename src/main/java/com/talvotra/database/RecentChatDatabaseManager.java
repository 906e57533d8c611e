package com.talvotra.database;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.dao.RecentDao;
import com.talvotra.model.Recent;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.Collections;
import java.util.List;

/**
 * To maintain the Recent Chat Database queries.
 */
public class RecentChatDatabaseManager {

    /**
     * To query the DB and delete the Recent Chat from database.
     *
     * @param jabberId - Jabber Id.
     */
    public static void deleteByJid(final String jabberId) {
        QueryBuilder<Recent> qb = ContusflyInitilizer.getDaoSession().recentDao.queryBuilder();
        qb.where(RecentDao.Properties.Jid.eq(jabberId));
        DeleteQuery<Recent> deleteQuery = qb.buildDelete();
        // The delete runs only when a query was built; a jid with no rows simply removes nothing.
        if (deleteQuery != null) {
            deleteQuery.executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * To update the Recent Chat to database.
     * @param messageCount - Chat message count
     * @param messageId    - message id
     * @param messageTime  - Message time
     * @param toUser       - receiver Id/Group Id.
     */
    public final synchronized void updateRecent(final int messageCount, final String messageId,
                                                final String messageTime,
                                                final String toUser) {
        List<Recent> list = ContusflyInitilizer.getDaoSession().queryBuilder(Recent.class)
                .where(RecentDao.Properties.Jid.eq(toUser)).list();
        if (!list.isEmpty()) {
            Recent recent = list.get(0);
            recent.setMid(messageId);
            recent.setMsgTime(messageTime);
            // Counts accumulate, but the unread flag reflects this call alone. Example: 3 stored
            // plus 2 gives 5 and true; 3 stored plus 0 keeps 3 but sets false.
            recent.setUnReadCount(recent.getUnReadCount() + messageCount);
            recent.setUnread(messageCount > 0);
            ((AbstractDao) ContusflyInitilizer.getDaoSession().getDao(recent.getClass())).update(recent);
        } else {
            Recent recent = new Recent();
            recent.setJid(toUser);
            recent.setMid(messageId);
            recent.setMsgTime(messageTime);
            recent.setUnReadCount(messageCount);
            recent.setUnread(messageCount > 0);
            ContusflyInitilizer.getDaoSession().insertOrReplace(recent);
        }

    }

    /**
     * To get the Recent Chat details from database.
     *
     * @return Recent Chat's List.
     */
    public static List getRecentChats() {
        try {
            // Rows without a message time are left out. Pinned chats come first; inside the
            // subquery, pinned rows sort by pin time and the others by message time, newest first.
            List<Recent> recents = ContusflyInitilizer.getDaoSession().recentDao
                    .rawQueryRecent("SELECT * FROM (select * from recent where MSG_TIME is not null ORDER BY CASE WHEN IS_CHAT_PINNED = 1 THEN PINNED_TIME ELSE MSG_TIME END DESC) recent order by IS_CHAT_PINNED desc;");
            ContusflyInitilizer.getDaoSession().clearIdentityScopes();
            return recents;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Collections.emptyList();
    }
}
