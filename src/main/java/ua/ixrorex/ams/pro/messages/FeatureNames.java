/*
 * Holds one shared Logger constant for each feature area, each built with a lowercase tag string.
 * The constants are created once when the class loads and are reached through the static fields.
 * Most tags are the field name in snake case, but a few differ, so code that matches on tags must
 * use the strings.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * The class has only static fields and no methods, so any code that needs a feature's Logger
 * refers to one of these constants.
 */
public class FeatureNames {

    public static final Logger abTest = new Logger("ab_test");
    public static final Logger account = new Logger("account");
    public static final Logger accessibility = new Logger("accessibility");
    public static final Logger myAvast = new Logger("my_avast");
    public static final Logger activityLog = new Logger("activity_log");
    public static final Logger feed = new Logger("feed");
    public static final Logger appInfo = new Logger("app_info");
    public static final Logger appLock = new Logger("app_lock");
    public static final Logger avgDataMigration = new Logger("avg_data_migration");
    public static final Logger amsAntiTheft = new Logger("ams_anti_theft");
    public static final Logger batteryUsage = new Logger("battery_usage");
    public static final Logger billing = new Logger("billing");
    public static final Logger bus = new Logger("bus");
    public static final Logger callBlock = new Logger("call_block");
    public static final Logger campaigns = new Logger("campaigns");
    public static final Logger cleanup = new Logger("cleanup");
    public static final Logger clipboard = new Logger("clipboard");
    public static final Logger common = new Logger("common");
    public static final Logger charging = new Logger("charging");
    public static final Logger connectivity = new Logger("connectivity");
    public static final Logger dashboardPopup = new Logger("dashboard_popup");
    public static final Logger database = new Logger("database");
    public static final Logger dataUsage = new Logger("data_usage");
    public static final Logger dev = new Logger("dev");
    /**
     * The tag is "feedloader" in one word, although the field name has two.
     */
    public static final Logger feedLoader = new Logger("feedloader");
    public static final Logger firewall = new Logger("firewall");
    public static final Logger gdpr = new Logger("gdpr");
    public static final Logger help = new Logger("help");
    public static final Logger interstitial = new Logger("interstitial");
    public static final Logger keepAlive = new Logger("keep_alive");
    /**
     * The tag is "killswitch" in one word, unlike the field name.
     */
    public static final Logger killSwitch = new Logger("killswitch");
    public static final Logger matrixCard = new Logger("matrix_card");
    public static final Logger microFeature =  new Logger("micro_feature");
    public static final Logger networkSecurity = new Logger("network_security");
    public static final Logger ocm = new Logger("ocm");
    public static final Logger privacy = new Logger("privacy");
    /**
     * The tag is "phonerep", shorter than the field name.
     */
    public static final Logger phoneRep = new Logger("phonerep");
    public static final Logger push = new Logger("push");
    public static final Logger rx = new Logger("rx");
    public static final Logger scanner = new Logger("scanner");
    /**
     * The tag is "secureline" in one word.
     */
    public static final Logger secureLine = new Logger("secureline");
    public static final Logger settings = new Logger("settings");
    /**
     * The digit is part of both the field name and the tag.
     */
    public static final Logger shepherd2 = new Logger("shepherd2");
    public static final Logger shield = new Logger("shield");
    public static final Logger stats = new Logger("stats");
    public static final Logger subscription = new Logger("subscription");
    public static final Logger taskKiller = new Logger("task_killer");
    public static final Logger tracking = new Logger("tracking");
    public static final Logger trial = new Logger("trial");
    public static final Logger ui = new Logger("ui");
    public static final Logger urlHistory = new Logger("url_history");
    public static final Logger util = new Logger("util");
    public static final Logger vault = new Logger("vault");
    public static final Logger vpn = new Logger("vpn");
}
