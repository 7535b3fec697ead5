/* Stand-in for the host's Point. */
package org.solvelin.fmap.geom.primitive;

import org.solvelin.fmap.geom.Geometry;

public class Point extends Geometry {

  private final double x;
  private final double y;

  public Point(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public double getX() {
    return this.x;
  }

  public double getY() {
    return this.y;
  }
}
