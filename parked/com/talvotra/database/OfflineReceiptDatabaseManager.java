package com.talvotra.database;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.dao.OfflineReceiptDao;
import com.talvotra.model.OfflineReceipt;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * To maintain the Offline Receipt Database queries.
 */
public class OfflineReceiptDatabaseManager {

    /**
     * To get the Receipts from database by message Id.
     * @param mid   Message Id
     * @return -    Offline Receipt item
     */
    public static OfflineReceipt getReceiptByMid(String mid) {
        QueryBuilder qb = ContusflyInitilizer.getDaoSession().queryBuilder(OfflineReceipt.class)
                .where(OfflineReceiptDao.Properties.Mid.eq(mid));
        List<OfflineReceipt> list = qb.list();

        // Returns the first receipt for the message id, or null when there is none.
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Saving the receipt to Database
     * @param receipt - Offline Receipt
     */
    public static void saveReceipt(OfflineReceipt receipt) {
        List<OfflineReceipt> list = ContusflyInitilizer.getDaoSession().queryBuilder(OfflineReceipt.class)
                .where(OfflineReceiptDao.Properties.Mid.eq(receipt.getMid())).list();
        // A new mid is inserted. Otherwise the passed receipt object is written as an update
        // instead of adding a second row for the same mid.
        if (list.isEmpty()) {
            ContusflyInitilizer.getDaoSession().insertOrReplace(receipt);
        } else {
            ContusflyInitilizer.getDaoSession().offlineReceiptDao.update(receipt);
        }
    }
}
