/* Stand-in for the host's ToolsUtilLocator. */
package org.solvelin.tools.util;

import org.solvelin.euclidean.EuclideanManager;

public class ToolsUtilLocator {

  private static final EuclideanManager EUCLIDEAN_MANAGER = new EuclideanManager();

  public static EuclideanManager getEuclideanManager() {
    return EUCLIDEAN_MANAGER;
  }
}
