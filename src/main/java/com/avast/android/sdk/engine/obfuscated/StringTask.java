/*
 * Runnable that passes the stored message to owner.handleMessage on whichever thread runs it.
 */
package com.avast.android.sdk.engine.obfuscated;

class StringTask implements Runnable {

  final Listener owner;
  final String message;

  StringTask(Listener owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public void run() {
    owner.handleMessage(message);
  }
}
