package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandMembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.ProtectionCallbacks;
import com.avast.android.sdk.antitheft.internal.telephony.MessageSender;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AbilityChecker;
import ua.ixrorex.ams.pro.messages.SettingsStore;

/**
 * Fills a LostCommand's fields: first the five every command shares, through
 * InternalCommandMembersInjector, then the protection callbacks only this command declares.
 */
public final class LostCommandMembersInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AntiTheftBackendApiWrapper> backendApiWrapperProvider;

  private Provider<SettingsStore> settingsProvider;

  private Provider<MessageSender> telephonyProvider;

  private Provider<AbilityChecker> storageProvider;

  private Provider<ProtectionCallbacks> protectionProvider;

  @Override
  public void injectMembers(Object lostCommand) {
    injectFields((LostCommand) lostCommand);
  }

  public void injectFields(LostCommand instance) {
    InternalCommandMembersInjector.injectContext(instance, contextProvider.get());
    InternalCommandMembersInjector.injectApiWrapper(instance, backendApiWrapperProvider.get());
    InternalCommandMembersInjector.injectInternalSettingsProvider(instance, settingsProvider.get());
    InternalCommandMembersInjector.injectSendSmsProvider(instance, telephonyProvider.get());
    InternalCommandMembersInjector.injectAbilityHelper(instance, storageProvider.get());
    setInternalProtectionProvider(instance, protectionProvider.get());
  }

  /**
   * The field is written directly, so it must stay visible to this package.
   */
  public static void setInternalProtectionProvider(
      LostCommand instance, ProtectionCallbacks mInternalProtectionProvider) {
    instance.mInternalProtectionProvider = mInternalProtectionProvider;
  }
}
