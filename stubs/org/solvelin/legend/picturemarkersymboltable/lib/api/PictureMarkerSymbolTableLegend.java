/* Stand-in for another plug-in's PictureMarkerSymbolTableLegend. */
package org.solvelin.legend.picturemarkersymboltable.lib.api;

import org.solvelin.fmap.dal.feature.Feature;
import org.solvelin.fmap.mapcontext.rendering.legend.ILegend;
import org.solvelin.symbology.fmap.mapcontext.rendering.symbol.marker.IMarkerSymbol;

public class PictureMarkerSymbolTableLegend implements ILegend {

  private final String rotationFieldName;

  public PictureMarkerSymbolTableLegend(String rotationFieldName) {
    this.rotationFieldName = rotationFieldName;
  }

  public String getRotationFieldName() {
    return this.rotationFieldName;
  }

  @Override
  public IMarkerSymbol getSymbolByFeature(Feature feature) {
    IMarkerSymbol symbol = new IMarkerSymbol();
    symbol.setRotation((Double) feature.get(this.rotationFieldName));
    return symbol;
  }
}
