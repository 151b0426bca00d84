package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandMembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.siren.SirenController;
import com.avast.android.sdk.antitheft.internal.telephony.MessageSender;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AbilityChecker;
import ua.ixrorex.ams.pro.messages.SettingsStore;

/**
 * Fills a SirenCommand's fields: first the five every command shares, through
 * InternalCommandMembersInjector, then the SirenController only this command declares.
 */
public final class SirenCommandMembersInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AntiTheftBackendApiWrapper> backendApiWrapperProvider;

  private Provider<SettingsStore> settingsProvider;

  private Provider<MessageSender> telephonyProvider;

  private Provider<AbilityChecker> storageProvider;

  private Provider<SirenController> sirenProvider;

  @Override
  public void injectMembers(Object sirenCommand) {
    injectFields((SirenCommand) sirenCommand);
  }

  public void injectFields(SirenCommand instance) {
    InternalCommandMembersInjector.injectContext(instance, contextProvider.get());
    InternalCommandMembersInjector.injectApiWrapper(instance, backendApiWrapperProvider.get());
    InternalCommandMembersInjector.injectInternalSettingsProvider(instance, settingsProvider.get());
    InternalCommandMembersInjector.injectSendSmsProvider(instance, telephonyProvider.get());
    InternalCommandMembersInjector.injectAbilityHelper(instance, storageProvider.get());
    setInternalSirenProvider(instance, sirenProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. A null instance throws
   * NullPointerException.
   */
  public static void setInternalSirenProvider(
      SirenCommand instance, SirenController mInternalSirenProvider) {
    instance.mInternalSirenProvider = mInternalSirenProvider;
  }
}
