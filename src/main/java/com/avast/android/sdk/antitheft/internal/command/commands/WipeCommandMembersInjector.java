package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandMembersInjector;
import com.avast.android.sdk.antitheft.internal.telephony.MessageSender;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AbilityChecker;
import ua.ixrorex.ams.pro.messages.LockController;
import ua.ixrorex.ams.pro.messages.SettingsStore;

/**
 * Fills a WipeCommand's fields: the five every command shares, then a LockController stored as the
 * protection provider.
 */
public final class WipeCommandMembersInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AntiTheftBackendApiWrapper> backendApiWrapperProvider;

  private Provider<SettingsStore> settingsProvider;

  private Provider<MessageSender> telephonyProvider;

  private Provider<AbilityChecker> storageProvider;

  private Provider<LockController> protectionProvider;

  @Override
  public void injectMembers(Object wipeCommand) {
    injectFields((WipeCommand) wipeCommand);
  }

  public void injectFields(WipeCommand instance) {
    InternalCommandMembersInjector.injectContext(instance, contextProvider.get());
    InternalCommandMembersInjector.injectApiWrapper(instance, backendApiWrapperProvider.get());
    InternalCommandMembersInjector.injectInternalSettingsProvider(instance, settingsProvider.get());
    InternalCommandMembersInjector.injectSendSmsProvider(instance, telephonyProvider.get());
    InternalCommandMembersInjector.injectAbilityHelper(instance, storageProvider.get());
    setProtectionProvider(instance, protectionProvider.get());
  }

  /**
   * Static, and it writes the field directly, so the field must stay visible to this package.
   */
  public static void setProtectionProvider(
      WipeCommand instance, LockController mProtectionProvider) {
    instance.mProtectionProvider = mProtectionProvider;
  }
}
