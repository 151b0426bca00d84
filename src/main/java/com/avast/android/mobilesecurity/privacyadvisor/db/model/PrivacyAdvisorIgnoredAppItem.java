/*
 * ORMLite entity for one row of the privacyAdvisorIgnoredAppItem table, holding a generated
 * integer id and a package name, with PrivacyAdvisorIgnoredAppItemDaoImpl registered as its DAO.
 * Callers create rows with the package-name constructor, and ORMLite fills in the id on insert.
 */
package com.avast.android.mobilesecurity.privacyadvisor.db.model;

import com.avast.android.mobilesecurity.privacyadvisor.db.dao.PrivacyAdvisorIgnoredAppItemDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "privacyAdvisorIgnoredAppItem", daoClass = PrivacyAdvisorIgnoredAppItemDaoImpl.class)
public class PrivacyAdvisorIgnoredAppItem {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_PACKAGE_NAME = "package_name";

    /**
     * Assigned by the database on insert; it stays 0 in an object that has not been saved.
     */
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int mId;

    @DatabaseField(columnName = COLUMN_PACKAGE_NAME)
    private String mPackageName;

    /**
     * Package-private no-argument constructor that ORMLite uses to create objects when reading
     * rows.
     */
    PrivacyAdvisorIgnoredAppItem() {
        // for ormlite
    }

    public PrivacyAdvisorIgnoredAppItem(String packageName) {
        mPackageName = packageName;
    }

    public int getId() {
        return mId;
    }

    public String getPackageName() {
        return mPackageName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrivacyAdvisorIgnoredAppItem that = (PrivacyAdvisorIgnoredAppItem) o;

        // The id takes part in equality, so an unsaved item (id 0) does not equal a stored item
        // with the same package name.
        if (mId != that.mId) return false;
        return mPackageName == null ? that.mPackageName == null : mPackageName.equals(that.mPackageName);

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: for example, id 3 gives 93 plus the package name's hash,
        // and a null name adds 0.
        int result = mId;
        result = 31 * result + (mPackageName != null ? mPackageName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PrivacyAdvisorIgnoredAppItem{" +
                "mId=" + mId +
                ", mPackageName='" + mPackageName + '\'' +
                '}';
    }
}
