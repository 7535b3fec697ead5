/* Stand-in for the host's EuclideanManager. */
package org.solvelin.euclidean;

public class EuclideanManager {

  public EuclideanLine2D createLine2D(double x1, double y1, double x2, double y2) {
    return new EuclideanLine2D(x1, y1, x2, y2);
  }
}
