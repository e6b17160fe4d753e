/*
 * Data access contract for locally stored chat contacts (PersonEntity): single and list lookups by
 * user, plain insert, upsert by userId, and direct access to the underlying xUtils DbManager.
 */
package com.jaldelor.moumoulook.im;

import java.util.List;

import org.xutils.DbManager;

public interface IHistoryMessageService {
    public PersonEntity findPersionEntity(String userId);
    public DbManager getDbManager();
    public List<PersonEntity> findPersionEntityList(String currentUserId);
    List<PersonEntity> findPersionEntityList(String currentUserId, int friend_type);
    public PersonEntity savePersionEntity(PersonEntity personEntity);
    public PersonEntity saveAndFindPersionEntity(PersonEntity personEntity);
    void savePersionEntity(String friendid, String nikeName, String phone, String friendImageUrl);
}
