/* Stand-in for the host's ApplicationLocator. */
package org.solvelin.app;

public class ApplicationLocator {

  private static final ApplicationManager MANAGER = new ApplicationManager();

  public static ApplicationManager getManager() {
    return MANAGER;
  }
}
