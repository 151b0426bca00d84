/*
 * Reads an OEM partner id from the first of several fixed system files that yields one, and
 * implements Callable so it can run on an executor. findPartnerId remembers the result in
 * partnerId and rescans the files while that value is empty or the broken marker.
 * readPartnerIdFile handles one file. It returns null when the file can't be opened or read, and
 * the broken marker when the content is empty, too long or holds disallowed characters. Otherwise
 * it returns the trimmed id. The reader field is package-visible, and PartnerIdProvider2 closes it
 * when a read times out or fails.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.channels.Channels;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

public class PartnerIdFileReader implements Callable<String> {
    @Override
    public String call() throws Exception {
        return this.readPartnerId();
    }

    /**
     * Files are tried in array order, and the loop stops at the first non-empty result, including
     * the broken marker. So a broken file earlier in the list stops the search before a later
     * valid one is read.
     */
    private static final String[] oemIdFiles = new String[]{"/system/etc/asus.id", "/system/etc/hp.id", "/system/etc/huawei.id", "/system/etc/tcl.id", "/system/etc/partner.id"};
    /**
     * Besides letters and digits (any Unicode ones, via Character.isLetterOrDigit), only these
     * characters are allowed. Space, comma, caret, backtick and tilde are not.
     */
    private static final Set<Character> allowedPunctuation = new HashSet(Arrays.asList(';', '@', '#', '%', '&', '*', '(', ')', '-', '=', '_', '+', '|', '/', '\\', '[', ']', '{', '}', '\'', '"', '?', '!', '>', '<', '$', ':', '.'));
    private String partnerId;
    InputStreamReader reader;

    public PartnerIdFileReader() {
    }

    public String readPartnerId() throws Exception {
        return this.findPartnerId();
    }

    private String findPartnerId() {
        // A valid stored id is returned without locking; only the rescan runs inside the
        // synchronized block.
        if(!TextUtils.isEmpty(this.partnerId) && !"broken_partner_id".equals(this.partnerId)) {
            return this.partnerId;
        } else {
            synchronized(this) {
                String[] files = oemIdFiles;
                int count = files.length;

                for(int i = 0; i < count; ++i) {
                    String oemIdFile = files[i];
                    this.partnerId = this.readPartnerIdFile(oemIdFile);
                    if(!TextUtils.isEmpty(this.partnerId)) {
                        break;
                    }

                    // Checks interruption after each file that gave no id, so a cancelled task,
                    // e.g. after shutdownNow, stops early and returns null. Thread.interrupted
                    // also clears the flag.
                    if(Thread.interrupted()) {
                        return null;
                    }
                }

                return this.partnerId;
            }
        }
    }

    String readPartnerIdFile(String oemIdFile) {
        String result = null;
        if(oemIdFile != null) {
            File f = new File(oemIdFile);

            try {
                // Each call replaces the shared reader field, so the reader closed in finally is
                // the one opened here. Content is decoded with the platform default charset.
                this.reader = new InputStreamReader(Channels.newInputStream((new FileInputStream(f)).getChannel()), Charset.defaultCharset());
                char[] buffer = new char[2048];
                int charsRead = this.reader.read(buffer);
                // An empty file or one longer than the buffer counts as broken
                if(charsRead != -1 && this.reader.read(new char[1]) == -1) {
                    // String.valueOf takes all 2048 chars, and the unused tail is '\0'. trim
                    // strips it because '\0' is below space, so a 10-char file yields just those
                    // 10 chars.
                    String content = String.valueOf(buffer).trim();
                    // Line breaks inside the id are removed after trimming, so "ab\ncd" becomes
                    // "abcd". Tabs or spaces in the middle remain and then fail validation.
                    result = content.replaceAll("\\n|\\r", "");
                    return this.isValidPartnerId(result)?result:"broken_partner_id";
                }

                return "broken_partner_id";
            } catch (FileNotFoundException e) {
                return null;
            } catch (IOException e) {
                return null;
            } finally {
                CloseUtils.closeQuietly(this.reader);
            }
        }

        // Reached only when oemIdFile is null. result is then still null, so the broken marker is
        // returned.
        if(!this.isValidPartnerId(result)) {
            return "broken_partner_id";
        } else {
            return result;
        }
    }

    /**
     * A null or empty id is invalid. Otherwise every character must be a letter, a digit or one of
     * allowedPunctuation, so "oem_x-1" passes and "oem x" fails.
     */
    private boolean isValidPartnerId(String partnerId) {
        if(TextUtils.isEmpty(partnerId)) {
            return false;
        } else {
            for(int i = 0; i < partnerId.length(); ++i) {
                if(!Character.isLetterOrDigit(partnerId.charAt(i)) && !allowedPunctuation.contains(Character.valueOf(partnerId.charAt(i)))) {
                    return false;
                }
            }

            return true;
        }
    }
}
