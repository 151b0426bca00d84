/*
 * Takes the image size from the URL itself: banner_w320_h50.png yields width 320 and height 50,
 * and a URL without that pattern yields -1 for both.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlImageAsset extends ImageAsset {

    private static final Pattern PATTERN = Pattern.compile(".+?_w(\\d+)_h(\\d+).+");


    public UrlImageAsset(String imagePath) {
        url = imagePath;

        Matcher m = PATTERN.matcher(url);
        if (m.find() && m.groupCount() == 2) {
            width = Integer.parseInt(m.group(1));
            height = Integer.parseInt(m.group(2));
        } else {
            width = -1;
            height = -1;
        }
    }

}
