/*
 * Holds a process's fixed pid, uid, process name and package name, plus a CPU time that can be set
 * later. equals, hashCode and toString use only the fixed fields, so updating the CPU time never
 * changes equality or the hash.
 */
package com.avast.android.mobilesecurity.util;

/**
 * Defines each process status such as name, package and UID
 */
public final class ProcessInfo {

    private final String mProcessName;

    private final String mPackageName;

    private final int mPid;

    // -1 means the uid is unknown
    private final int mUid;

    /**
     * CPU time used by this process
     */
    private long mCpuTime = 0;

    public ProcessInfo(int pid, int uid, String processName, String packageName) {
        mPid = pid;
        mUid = uid;
        mProcessName = processName;
        mPackageName = packageName;
    }

    /**
     * This form records the uid as -1, so the object never equals one with a known uid, even with
     * the same pid and names.
     */
    public ProcessInfo(int pid, String processName, String packageName) {
        // uid unknown
        this(pid, -1, processName, packageName);
    }

    public void setCpuTime(long cpuTime) {
        mCpuTime = cpuTime;
    }

    public int getPid() {
        return mPid;
    }

    public int getUid() {
        return mUid;
    }

    public long getCpuTime() {
        return mCpuTime;
    }

    public String getProcessName() {
        return mProcessName;
    }

    public String getPackageName() {
        return mPackageName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ProcessInfo other = (ProcessInfo) o;
        if (getPid() != other.getPid()) {
            return false;
        }
        if (getUid() != other.getUid()) {
            return false;
        }
        // Both names are dereferenced here and in hashCode, so each must be non-null; a null name
        // throws NullPointerException.
        if (!getProcessName().equals(other.getProcessName())) {
            return false;
        }
        return getPackageName().equals(other.getPackageName());
    }

    @Override
    public int hashCode() {
        int result = getProcessName().hashCode();
        result = 31 * result + getPackageName().hashCode();
        result = 31 * result + getPid();
        result = 31 * result + getUid();
        return result;
    }

    @Override
    public String toString() {
        // The CPU time is not part of this text.
        return "Process{" +
            "mProcessName='" + mProcessName + '\'' +
            ", mPackageName='" + mPackageName + '\'' +
            ", mPid=" + mPid +
            ", mUid=" + mUid +
            '}';
    }
}
