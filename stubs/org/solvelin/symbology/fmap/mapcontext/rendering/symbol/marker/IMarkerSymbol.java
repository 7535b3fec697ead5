/* Stand-in for the host's IMarkerSymbol. */
package org.solvelin.symbology.fmap.mapcontext.rendering.symbol.marker;

public class IMarkerSymbol {

  private double rotation;

  public void setRotation(double rotation) {
    this.rotation = rotation;
  }

  public double getRotation() {
    return this.rotation;
  }
}
