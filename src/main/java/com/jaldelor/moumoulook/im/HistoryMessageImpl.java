/*
 * Stores and looks up chat contact records (PersonEntity) in a local xUtils database. One
 * DbManager is opened from SqlUtils' config when the class loads, and every instance shares it.
 * Lookups go by userId, or by current_userId with an optional friend_type, and return the first
 * match or up to 500 rows. Saves either insert outright or update an existing record found by
 * userId. Database errors are printed and turned into null or an empty list instead of being
 * thrown.
 */
package com.jaldelor.moumoulook.im;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class HistoryMessageImpl implements IHistoryMessageService {

    private static DbManager db;
    static {
        // Runs once per class load; every method below depends on this handle.
        DbManager.DaoConfig daoConfig = SqlUtils.getDaoConfig();
        db = x.getDb(daoConfig);
    }

    @Override
    public PersonEntity findPersionEntity(String userId) {
        // Stays null both when no row has this userId and when the query throws, so callers cannot
        // tell the two cases apart.
        PersonEntity personEntity = null;
        try {
            personEntity = db.selector(PersonEntity.class)
                    .where("userId", "=", userId)
                    .findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return personEntity;
    }

    @Override
    public DbManager getDbManager() {
        return db;
    }

    @Override
    public List<PersonEntity> findPersionEntityList(String currentUserId) {
        List<PersonEntity> personEntity;
        try {
            // Sorted by id descending and capped at 500 rows; on any exception the caller gets a
            // new empty list.
            personEntity = db.selector(PersonEntity.class)
                    .where("current_userId", "=", currentUserId)
                    .orderBy("id", true)
                    .limit(500)
                    .findAll();
        } catch (Exception e) {
            personEntity = new ArrayList<>();
            e.printStackTrace();
        }
        return personEntity;
    }
    @Override
    public List<PersonEntity> findPersionEntityList(String currentUserId,int friend_type) {
        //id 递减排序
        List<PersonEntity> personEntity;
        try {
            // Same query as the one-argument version, narrowed to one friend_type.
            personEntity = db.selector(PersonEntity.class)
                    .where("current_userId", "=", currentUserId)
                    .and("friend_type", "=", friend_type)
                    .orderBy("id", true)
                    .limit(500)
                    .findAll();
        } catch (Exception e) {
            personEntity = new ArrayList<>();
            e.printStackTrace();
        }
        return personEntity;
    }

    @Override
    public PersonEntity savePersionEntity(PersonEntity personEntity) {
        // Inserts without checking for an existing userId; returns the same object on success and
        // null on DbException.
        try {
            db.save(personEntity);
        } catch (DbException e) {
            personEntity = null;
            e.printStackTrace();
        }
        return personEntity;
    }

    @Override
    public PersonEntity saveAndFindPersionEntity(PersonEntity personEntity) {
        PersonEntity personEntityNew = null;
        try {
            // Upsert keyed on userId alone, whatever the current_userId. A new record goes in
            // through saveBindingId, which writes its generated id back into the object. An
            // existing record gets nickName and userImage copied over and written back as two
            // separate column updates.
            personEntityNew = findPersionEntity(personEntity.getUserId());
            if (personEntityNew == null) {
                db.saveBindingId(personEntity);
                personEntityNew = personEntity;
            } else {
                personEntityNew.setNickName(personEntity.getNickName());
                personEntityNew.setUserImage(personEntity.getUserImage());
                db.update(personEntityNew, "nickName");
                db.update(personEntityNew, "userImage");
            }
        } catch (DbException e) {
            e.printStackTrace();
            personEntityNew = null;
        }
        return personEntityNew;
    }

    @Override
    public void savePersionEntity(String friendid, String nikeName, String phone, String friendImageUrl) {
        // Only userId, nickname and image are set; phone becomes the nickname when nikeName is
        // null or empty, and the upsert result is dropped.
        PersonEntity personEntity = new PersonEntity();
        personEntity.setUserId(friendid);
        personEntity.setUserImage(friendImageUrl);
        if (TextUtils.isEmpty(nikeName)) {
            personEntity.setNickName(phone);
        } else {
            personEntity.setNickName(nikeName);
        }
        saveAndFindPersionEntity(personEntity);
    }
}
