/*
 * PathHolder subtype for a file path; only its class and toString prefix set it apart.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.bus.PathHolder;

public class FileDeletedEvent extends PathHolder
{
    public FileDeletedEvent(final String file)
    {
        super(file);
    }

    @Override
    public String toString()
    {
        return "FileDeletedEvent{" + super.toString() + "}";
    }
}
