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
    IMarkerSymbol symbol = new IMarkerSymbol() {
      private double rotation;

      @Override
      public void setRotation(double rotation) {
        this.rotation = rotation;
      }

      @Override
      public double getRotation() {
        return this.rotation;
      }
    };
    Object value = feature.get(this.rotationFieldName);
    symbol.setRotation(value instanceof Number ? ((Number) value).doubleValue() : 0);
    return symbol;
  }
}
