/*
 * Dagger module that binds TimeoutChecker to CallEnderImpl and PhoneNumberHelper to
 * PhoneNumberHelperImpl, so injecting either interface yields the implementation instance that
 * Dagger builds.
 */
package com.avast.android.mobilesecurity.callblock;

import dagger.Provides;

import ua.ixrorex.ams.pro.messages.CallEnderImpl;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelperImpl;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelper;
import ua.ixrorex.ams.pro.messages.TimeoutChecker;

@dagger.Module
public class CallBlockingModule {

    @Provides
    public TimeoutChecker provideCallHelper(CallEnderImpl impl) {
        return impl;
    }

    @Provides
    public PhoneNumberHelper provideContactsHelper(PhoneNumberHelperImpl impl) {
        return impl;
    }
}
