/* Stand-in for the host's FLayers. */
package org.solvelin.fmap.mapcontext.layers;

import java.util.ArrayList;

import org.solvelin.fmap.mapcontext.layers.vectorial.FLyrVect;

public class FLayers extends ArrayList<FLayer> {

  public FLayer[] getActives() {
    return this.stream().filter(FLayer::isActive).toArray(FLayer[]::new);
  }

  public FLyrVect getFirstActiveVectorLayer() {
    return (FLyrVect) this.stream()
      .filter(layer -> layer.isActive() && layer instanceof FLyrVect).findFirst().orElse(null);
  }
}
