package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandMembersInjector;
import com.avast.android.sdk.antitheft.internal.telephony.MessageSender;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AbilityChecker;
import ua.ixrorex.ams.pro.messages.RebootAction;
import ua.ixrorex.ams.pro.messages.SettingsStore;

/**
 * Fills a RebootCommand's fields: the five every command shares, then the RebootAction only this
 * command declares.
 */
public final class RebootCommandMembersInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AntiTheftBackendApiWrapper> backendApiWrapperProvider;

  private Provider<SettingsStore> settingsProvider;

  private Provider<MessageSender> telephonyProvider;

  private Provider<AbilityChecker> storageProvider;

  private Provider<RebootAction> rebootProvider;

  public RebootCommandMembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> backendApiWrapperProvider,
      Provider<SettingsStore> settingsProvider,
      Provider<MessageSender> telephonyProvider,
      Provider<AbilityChecker> storageProvider,
      Provider<RebootAction> rebootProvider) {
    this.contextProvider = contextProvider;
    this.backendApiWrapperProvider = backendApiWrapperProvider;
    this.settingsProvider = settingsProvider;
    this.telephonyProvider = telephonyProvider;
    this.storageProvider = storageProvider;
    this.rebootProvider = rebootProvider;
  }

  @Override
  public void injectMembers(Object rebootCommand) {
    injectFields((RebootCommand) rebootCommand);
  }

  public void injectFields(RebootCommand instance) {
    InternalCommandMembersInjector.injectContext(instance, contextProvider.get());
    InternalCommandMembersInjector.injectApiWrapper(instance, backendApiWrapperProvider.get());
    InternalCommandMembersInjector.injectInternalSettingsProvider(instance, settingsProvider.get());
    InternalCommandMembersInjector.injectSendSmsProvider(instance, telephonyProvider.get());
    InternalCommandMembersInjector.injectAbilityHelper(instance, storageProvider.get());
    setRebootProvider(instance, rebootProvider.get());
  }

  /**
   * Static, so the field can be set without an injector. A null instance throws
   * NullPointerException.
   */
  public static void setRebootProvider(
      RebootCommand instance, RebootAction mRebootProvider) {
    instance.mRebootProvider = mRebootProvider;
  }
}
