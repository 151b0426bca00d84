/*
 * PathHolder subtype carrying a file path, told apart from its siblings only by class and toString
 * prefix.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.bus.PathHolder;

public class FileIgnoredEvent extends PathHolder
{
    public FileIgnoredEvent(final String file)
    {
        super(file);
    }

    @Override
    public String toString()
    {
        return "FileIgnoredEvent{" + super.toString() + "}";
    }
}
