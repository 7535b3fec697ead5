/* Stand-in for the host's BehaviorException. */
package org.solvelin.fmap.mapcontrol.tools;

public class BehaviorException extends Exception {

  public BehaviorException(String message, Throwable cause) {
    super(message, cause);
  }
}
