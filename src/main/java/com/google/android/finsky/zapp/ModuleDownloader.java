/*
 * Keeps one downloader per process, created lazily by the first getInstance call with fresh
 * helpers; the intent service fetches it this way for each completed download.
 */
package com.google.android.finsky.zapp;

import android.content.Context;

import com.google.android.finsky.zapp.util.DownloadManagerHelper;

/**
 * Singleton module downloader for the application.
 */
final class ModuleDownloader extends BaseModuleDownloader {
  private static ModuleDownloader instance;

  private ModuleDownloader(
      Context context,
      DownloadManagerHelper downloadManager,
      ModuleBase moduleBase,
      ModuleUtils moduleUtils) {
    super(context, downloadManager, moduleBase, moduleUtils);
  }

  public static synchronized ModuleDownloader getInstance(Context context) {
    // Synchronization keeps concurrent first calls from building two instances; contexts passed on
    // later calls are ignored.
    if (instance == null) {
      instance =
          new ModuleDownloader(
              context,
              new DownloadManagerHelper(context),
              new ModuleBaseImpl(),
              new ModuleUtils());
    }
    return instance;
  }
}
