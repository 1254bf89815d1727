/*
 * Holds the single InteractRecordDao for a database connection. The constructor clones the shared
 * config from the map, gives it an identity scope of the requested type, creates the DAO and
 * registers it, so that session-level insert, update, delete and queryBuilder calls for
 * InteractRecord go to it.
 */
package com.prinetra.university.greendao.gen;

import com.prinetra.university.greendao.dao.InteractRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig interactRecordDaoConfig;

    private final InteractRecordDao interactRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is its own; the map must hold an
        // entry for InteractRecordDao, or get returns null and the clone call fails.
        interactRecordDaoConfig = daoConfigMap.get(InteractRecordDao.class).clone();
        interactRecordDaoConfig.initIdentityScope(type);

        interactRecordDao = new InteractRecordDao(interactRecordDaoConfig, this);

        registerDao(InteractRecord.class, interactRecordDao);
    }

    /**
     * Empties the identity scope, so records cached by id are read from the database again on
     * later loads.
     */
    public void clear() {
        interactRecordDaoConfig.clearIdentityScope();
    }

    public InteractRecordDao getInteractRecordDao() {
        return interactRecordDao;
    }

}
