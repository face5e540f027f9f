/*
 * A lazily created singleton that wraps AppDatabase and passes each call straight to one of its
 * DAOs. Leads and identities come back as a single entity, and conversations come back as
 * LiveData. delAllLead only posts its delete to the disk-IO executor, so it returns before the
 * rows are gone, and a load straight after it can still return the old lead.
 */
package com.zalvalio.lanli.repositories;

import androidx.lifecycle.LiveData;

import cn.pk.mylibrary.AppExecutors;

import com.pk.im.entity.ConversationInfo;
import com.zalvalio.lanli.database.AppDatabase;
import com.zalvalio.lanli.entity.IdentityEntity;
import com.zalvalio.lanli.entity.LeadEntity;

import java.util.List;

/**
 * The one way the view models reach the database. Every call runs on the caller's thread, except
 * delAllLead, whose callers do not leave the main thread.
 */
public class DataRepository {

    /**
     * volatile lets the unsynchronized first check see a fully built instance. AppTest clears this
     * field by name through reflection before each test, so renaming it breaks the tests.
     */
    private static volatile DataRepository sInstance;

    private final AppDatabase mDatabase;
    private final AppExecutors mExecutors;

    private DataRepository(AppDatabase database, AppExecutors executors) {
        mDatabase = database;
        mExecutors = executors;
    }

    /**
     * Only the first call's database and executors are kept; later calls get that same instance
     * whatever they pass.
     */
    public static DataRepository getInstance(AppDatabase database, AppExecutors executors) {
        if (sInstance == null) {
            synchronized (DataRepository.class) {
                if (sInstance == null) {
                    sInstance = new DataRepository(database, executors);
                }
            }
        }
        return sInstance;
    }

    public void insertLead(LeadEntity leadEntity) {
        mDatabase.leadDao().insert(leadEntity);
    }

    /**
     * Null until a lead row has been written.
     */
    public LeadEntity load() {
        return mDatabase.leadDao().loadAll();
    }

    public void delAllLead() {
        mExecutors.diskIO().execute(() -> mDatabase.leadDao().deleteAll());
    }

    public void insertIdentity(IdentityEntity identityEntity) {
        mDatabase.identityDao().insert(identityEntity);
    }

    /**
     * The newest identity, or null when none was saved.
     */
    public IdentityEntity loadIdentity() {
        return mDatabase.identityDao().loadAll();
    }

    public void delAllIdentity() {
        mDatabase.identityDao().deleteAll();
    }

    public void insterConversationInfo(List<ConversationInfo> list) {
        mDatabase.ConversationDao().insertAll(list);
    }

    public LiveData<List<ConversationInfo>> loadConversationInfo() {
        return mDatabase.ConversationDao().loadAll();
    }

    public void deleteAllConversationInfo() {
        mDatabase.ConversationDao().deleteAll();
    }

    public void updatConversationInfo(long conversationId, String lastMessage, int unreadCount) {
        mDatabase.ConversationDao().updatConversationInfo(conversationId, lastMessage, unreadCount);
    }
}
