/* Stand-in for the host's MapContext. */
package org.solvelin.fmap.mapcontext;

import org.solvelin.fmap.mapcontext.layers.FLayers;

public class MapContext {

  private final FLayers layers = new FLayers();
  private final ViewPort viewPort;

  public MapContext(ViewPort viewPort) {
    this.viewPort = viewPort;
  }

  public FLayers getLayers() {
    return this.layers;
  }

  public ViewPort getViewPort() {
    return this.viewPort;
  }
}
