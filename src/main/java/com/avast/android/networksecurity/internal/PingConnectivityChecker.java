/*
 * Judges whether the device is online by running the system ping command against up to three hosts
 * in turn and stopping at the first that answers.
 */
package com.avast.android.networksecurity.internal;

import java.io.IOException;

import ua.ixrorex.ams.pro.messages.Logger2;

public class PingConnectivityChecker {
    private static final Logger2 log = NetworkSecurityCore.getLog();

    public boolean isOnline(){
        // Short-circuit evaluation stops at the first reply; the last host is a name, so reaching
        // it also needs name resolution.
        return pingHost("8.8.8.8") || pingHost("8.8.4.4") || pingHost("connectivity.example");
    }

    private boolean pingHost(String host){
        Process pingProcess = null;
        try{
            // Sends one echo request with a 5 second reply wait; exit code 0 counts as reachable.
            pingProcess = Runtime.getRuntime().exec("ping -c 1 -W 5 " + host);
            pingProcess.waitFor();

            int exitValue = pingProcess.exitValue();

            if(exitValue == 0){
                log.debug("Ping successful!");
                return true;
            }else{
                log.debug("Ping unsuccessful.");
                return false;
            }


        }catch (IOException e){
            log.errorWithException("network connection check failed", e);

        }catch (InterruptedException e) {
            log.errorWithException("network connection check failed", e);
        }finally {
            if(pingProcess != null){
                pingProcess.destroy();
            }
        }
        // Reached only when exec or waitFor threw; both cases count as offline.
        return false;
    }
}
