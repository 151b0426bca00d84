/*
 * Defines an analytics event that passes the fixed strings "killswitch" and "killswitch_redirect"
 * to its base class.
 */
package com.avast.android.mobilesecurity.killswitch;

import ua.ixrorex.ams.pro.messages.AnalyticsEvent2;

public class KillSwitchRedirect extends AnalyticsEvent2 {

    public KillSwitchRedirect() {
        super("killswitch", "killswitch_redirect");
    }

}
