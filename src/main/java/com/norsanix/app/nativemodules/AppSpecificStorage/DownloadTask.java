/*
 * Runnable that carries one download request (the DownloadModule, file name, URL and result
 * receiver) onto whatever thread runs it and passes it to one of DownloadModule's two static entry
 * points. Which entry point is used is fixed at construction: the two constructors take the same
 * arguments and differ only in whether receiver or url comes third.
 */
package com.norsanix.app.nativemodules.AppSpecificStorage;

import android.os.ResultReceiver;

public final class DownloadTask implements Runnable {
  public final DownloadModule module;
  public final String fileName;
  public final String url;
  // 0 starts a download in the background, anything else resumes one and saves it
  public final int mode;
  public final ResultReceiver receiver;

  /**
   * Receiver before url sets mode 1, which run sends to runResumeDownloadAndSave.
   */
  public DownloadTask(DownloadModule module, String fileName, ResultReceiver receiver, String url) {
      this.mode = 1;
      this.module = module;
      this.fileName = fileName;
      this.receiver = receiver;
      this.url = url;
  }

  /**
   * Url before receiver sets mode 0, the start-in-background path.
   */
  public DownloadTask(DownloadModule module, String fileName, String url, ResultReceiver receiver) {
      this.mode = 0;
      this.module = module;
      this.fileName = fileName;
      this.url = url;
      this.receiver = receiver;
  }

  @Override
  public final void run() {
      switch (this.mode) {
          case 0:
              DownloadModule modulex = this.module;
              String fileNamex = this.fileName;
              String urlx = this.url;
              DownloadModule.runStartDownloadInBackground(modulex, fileNamex, this.receiver, urlx);
              break;
          default:
              DownloadModule.runResumeDownloadAndSave(this.module, this.fileName, this.receiver, this.url);
              break;
      }
  }
}
