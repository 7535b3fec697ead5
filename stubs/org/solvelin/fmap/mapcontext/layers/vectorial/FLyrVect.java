/* Stand-in for the host's FLyrVect. */
package org.solvelin.fmap.mapcontext.layers.vectorial;

import org.solvelin.fmap.dal.feature.FeatureStore;
import org.solvelin.fmap.mapcontext.layers.FLayer;
import org.solvelin.fmap.mapcontext.rendering.legend.ILegend;

public class FLyrVect extends FLayer {

  private final String name;
  private final FeatureStore store;
  private final ILegend legend;

  public FLyrVect(String name, FeatureStore store, ILegend legend) {
    this.name = name;
    this.store = store;
    this.legend = legend;
  }

  public String getName() {
    return this.name;
  }

  public FeatureStore getFeatureStore() {
    return this.store;
  }

  public ILegend getLegend() {
    return this.legend;
  }

  public boolean isAvailable() {
    return this.store != null;
  }
}
