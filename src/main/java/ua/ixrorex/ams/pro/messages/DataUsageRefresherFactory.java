/*
 * Dagger factory that builds a new DataUsageRefresher on every get, taking a value from each
 * provider at that moment.
 */
package ua.ixrorex.ams.pro.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataUsageRefresherFactory implements Factory<DataUsageRefresher> {
  private final Provider<SecureLinePrefs> settingsProvider;
  private final Provider<ControllerCommunicator> apiProvider;

  public DataUsageRefresherFactory(Provider<SecureLinePrefs> settingsProvider, Provider<ControllerCommunicator> apiProvider) {    
    // These null checks run only when Java assertions are enabled; otherwise a null provider
    // surfaces later, when get calls it.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;    
    assert apiProvider != null;
    this.apiProvider = apiProvider;  
  }

  @Override
  public DataUsageRefresher get() {    
    return new DataUsageRefresher(
        settingsProvider.get(), 
        apiProvider.get()    );  
  }

  public static Factory<DataUsageRefresher> create(Provider<SecureLinePrefs> settingsProvider, Provider<ControllerCommunicator> apiProvider) {    
    return new DataUsageRefresherFactory(settingsProvider, apiProvider);  
  }
}
