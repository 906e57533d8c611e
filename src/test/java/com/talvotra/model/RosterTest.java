/*
 * Writes a Roster holding only a group jid to a Parcel, rewinds the parcel and rebuilds the Roster
 * through CREATOR, then checks that the rebuilt object loads the one GroupUser stored for that
 * group.
 */
package com.talvotra.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.talvotra.ContusflyInitilizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RosterTest {

    @Test
    public void groupRecreatedFromAParcelStillLoadsItsMembers() {
        ContusflyInitilizer.Companion.initilize(RuntimeEnvironment.getApplication());
        ContusflyInitilizer.getDaoSession().groupUserDao.insert(
                new GroupUser(null, "mix-family@chat.test", "ram@chat.test", "1", false));
        Parcel parcel = Parcel.obtain();
        new Roster("mix-family@chat.test").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        Roster group = Roster.CREATOR.createFromParcel(parcel);
        // A Roster made from a parcel has no DAO session, so one is attached before its group
        // users are loaded.
        group.__setDaoSession(ContusflyInitilizer.getDaoSession());

        assertEquals(1, group.getGroupUserList().size());
        parcel.recycle();
    }
}
