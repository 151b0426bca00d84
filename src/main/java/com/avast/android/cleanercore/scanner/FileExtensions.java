/*
 * Groups lower-case file extensions by media kind, without the leading dot, and extracts the
 * extension of a file name; "apk" appears in both the archive list and the APK list.
 */
package com.avast.android.cleanercore.scanner;

/**
 * Helper class with extensions used in scanner
 */
public class FileExtensions
{

        public static final String[] VIDEO_EXTENSIONS = new String[]{"mp4", "mkv", "avi", "mpg", "mpeg",
                "wmv", "asf", "rm", "ram", "asx", "qt", "divx", "mov", "vob"};

        public static final String[] IMAGE_EXTENSIONS = new String[]{"jpg", "jpeg", "gif", "png", "bmp",
                "ico", "svg", "psd", "tga", "tif", "tiff", "yuv"};


        public static final String[] AUDIO_EXTENSIONS = new String[]{"mp3", "ogg", "flac", "wav", "mpa",
                "aa3", "aif", "m3u", "m4a", "mid", "ra", "ps"};

        public static final String[] DOCUMENT_EXTENSIONS = new String[]{"txt", "pdf", "html", "htm", "mht",
                "doc", "docx", "xls", "xlsx", "odt", "rtf", "tex", "wpd", "xlr", "ppt", "pptx", "mobi", "epub",
                "pdb", "azw", "lit", "odf","chm", "ibooks", "azw3", "kf8"};

        public static final String[] ARCHIVE_EXTENSIONS = new String[]{"zip", "rar", "7z", "gz", "pkg",
                "gz", "zipx", "iso", "img", "vcd", "apk"};

        public static final String[] APK_EXTENSIONS = new String[]{"apk"};

        /**
         * Returns the text after the last dot. "a.tar.gz" gives "gz" and "photo." gives "". A name
         * with no dot gives the whole name, because lastIndexOf returns -1 and substring then
         * starts at 0. Case is kept, and a null name throws NullPointerException.
         */
        public static String getExtension(String fileName)
        {
               return fileName.substring(fileName.lastIndexOf(".") + 1);
        }
}
