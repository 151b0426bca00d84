/*
 * Checked exception that carries a message and, optionally, a cause, plus a public
 * DiffResult.DiffResultCode field that the catcher can read.
 */
package com.avast.android.sdk.engine.obfuscated;

import com.avast.android.sdk.engine.DiffResult;

public class EngineCodeException extends Exception {
  
  public DiffResult.DiffResultCode errorCode;
  
  public EngineCodeException(String msg, DiffResult.DiffResultCode errorCode) {
    super(msg);
    this.errorCode= errorCode;
  }
  
  public EngineCodeException(String msg, DiffResult.DiffResultCode errorCode, Throwable cause) {
    super(msg, cause);
    this.errorCode= errorCode;
  }
}
