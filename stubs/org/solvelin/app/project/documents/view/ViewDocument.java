/* Stand-in for the host's ViewDocument. */
package org.solvelin.app.project.documents.view;

import org.solvelin.fmap.mapcontext.MapContext;

public class ViewDocument {

  private final MapContext mapContext;

  public ViewDocument(MapContext mapContext) {
    this.mapContext = mapContext;
  }

  public MapContext getMapContext() {
    return this.mapContext;
  }
}
