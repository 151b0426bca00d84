/*
 * Builds Retrofit interfaces for the ID and Thor services from an AccountConfig. The constructor
 * wraps the FFL2 transport clients with the configured headers and picks a logger. getIdApi and
 * getThorApi then each build one RestAdapter on first use and cache the resulting proxy. ID calls
 * go through the Wire converter and Thor calls through a protobuf converter.
 */
package com.avast.android.account.internal.api;

import javax.inject.Inject;

import retrofit.RestAdapter;

import com.avast.android.account.AccountConfig;
import com.avast.android.ffl2.api.RetryingClient;
import com.avast.android.vaar.retrofit.client.EnvelopeClient;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.HeaderInjectingClient;
import ua.ixrorex.ams.pro.messages.ProtobufConverter;
import ua.ixrorex.ams.pro.messages.RetrofitLogger;

/**
 * Represents REST APIs available to the account module, both ID apis and Thor apis.
 */
public class ApiClients {
  private IdApi idApi;

  private ThorApi thorApi;

  private final EnvelopeClient idClient;

  private final EnvelopeClient thorClient;

  private final RestAdapter.LogLevel logLevel;

  private final RestAdapter.Log log;

  @Inject
  public ApiClients(AccountConfig account) {
    Ffl2Manager ffl2Manager = account.getSettings();

    // The ID client reuses the manager's existing api; if that is absent the field stays null and
    // getIdApi throws on use, instead of the constructor failing.
    if (ffl2Manager.getApi() != null) {
      idClient = new HeaderInjectingClient(ffl2Manager.getApi(), account.getHeaders());
    } else {
      idClient = null;
    }

    // Thor gets its own client from newApi(), with the same headers injected.
    RetryingClient api = ffl2Manager.newApi();
    if (api != null) {
      thorClient = new HeaderInjectingClient(api, account.getHeaders());
    } else {
      thorClient = null;
    }

    logLevel = account.getLogLevel();
    // Falls back to RetrofitLogger when the config supplies no log, so setLog always receives a
    // non-null value.
    if (account.getLog() != null) {
      log = account.getLog();
    } else {
      log = new RetrofitLogger();
    }
  }

  /**
   * The endpoint only matters on the first successful call; later calls return the cached proxy
   * even if a different endpoint is passed. Without an ID client this throws on every call, since
   * nothing gets cached.
   */
  public IdApi getIdApi(String endpoint) {
    if (idApi == null) {
      if (idClient == null) {
        throw new RuntimeException("Can't call any ID API calls before FFL2 is properly initialized.");
      }
      RestAdapter.Builder idRestAdapterBuilder = new RestAdapter.Builder()
          .setEndpoint(endpoint)
          .setLog(log)
          .setClient(idClient)
          .setConverter(new WireConverter());

      // A null level leaves the RestAdapter default in place.
      if (logLevel != null) {
        idRestAdapterBuilder.setLogLevel(logLevel);
      }
      idApi = idRestAdapterBuilder.build().create(IdApi.class);
    }
    return idApi;
  }

  /**
   * Follows the same rule as getIdApi: the first endpoint wins, and a missing Thor client makes
   * every call throw.
   */
  public ThorApi getThorApi(String endpoint) {
    if (thorApi == null) {
      if (thorClient == null) {
        throw new RuntimeException("Can't call any Thor API calls before FFL2 is properly initialized.");
      }
      RestAdapter.Builder adapterBuilder = new RestAdapter.Builder()
          .setEndpoint(endpoint)
          .setLog(log)
          .setClient(thorClient)
          .setConverter(new ProtobufConverter());

      if (logLevel != null) {
        adapterBuilder.setLogLevel(logLevel);
      }

      thorApi = adapterBuilder.build().create(ThorApi.class);
    }
    return thorApi;
  }
}
