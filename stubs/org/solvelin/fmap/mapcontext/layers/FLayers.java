/* Stand-in for the host's FLayers. */
package org.solvelin.fmap.mapcontext.layers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.solvelin.fmap.mapcontext.layers.vectorial.FLyrVect;

public class FLayers implements Iterable<FLayer> {

  private final List<FLayer> layers = new ArrayList<>();

  public void addLayer(FLayer layer) {
    this.layers.add(layer);
  }

  public FLayer[] getActives() {
    return this.layers.stream().filter(FLayer::isActive).toArray(FLayer[]::new);
  }

  public FLyrVect getFirstActiveVectorLayer() {
    for (FLayer layer : this.getActives()) {
      if (layer instanceof FLyrVect) {
        return (FLyrVect) layer;
      }
    }
    return null;
  }

  @Override
  public Iterator<FLayer> iterator() {
    return this.layers.iterator();
  }
}
