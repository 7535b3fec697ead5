/* Stand-in for the host's IMarkerSymbol. */
package org.solvelin.symbology.fmap.mapcontext.rendering.symbol.marker;

public interface IMarkerSymbol {

  void setRotation(double rotation);

  double getRotation();
}
