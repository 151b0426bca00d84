// Stand-in for the second kit CrashReporter hands the Fabric host (stubs/io/fabric/sdk/android/c.java), under its
// short name; the SDK is served by no registry here (crashlytics was refused) and the kit does nothing.
package io.fabric.sdk.android;

public class m {
}
